/*
 * Gson targets for a search reply: a list of titled recipes.
 */
package com.bririza.recipes.network.models

data class Recipe(val title: String)

data class RecipesResponse(val recipes: List<Recipe>)
