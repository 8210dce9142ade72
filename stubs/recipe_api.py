"""Stand-in for the recipe web API: GET /search?q=WORD lists the recipes below whose category or
title holds WORD. Usage: recipe_api.py PORT (0: any free one); prints the port."""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

RECIPES = [("Buttermilk Pancakes", "breakfast"), ("Spinach Omelette", "breakfast"), ("Eggs Benedict", "brunch"),
           ("Smoked Salmon Bagel", "brunch"), ("Beef Stew", "dinner")]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/search":
            return self.send_error(404)
        query = parse_qs(url.query).get("q", [""])[0].lower()
        found = [{"title": title} for title, category in RECIPES if query in f"{category} {title}".lower()]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"recipes": found}).encode())


server = HTTPServer(("localhost", int(sys.argv[1])), Handler)
print(server.server_address[1], flush=True)
server.serve_forever()
