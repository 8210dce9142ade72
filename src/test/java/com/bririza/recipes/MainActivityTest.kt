/*
 * Runs the app under Robolectric against a local HTTP server started as a python3 process and
 * checks the visible texts after each search. The companion starts the process once per class and
 * destroys it after all tests. Each test sets recipes.api.url before startApp, because the client
 * reads it when it is built.
 */
package com.bririza.recipes

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        private val standIn = ProcessBuilder("python3", "stubs/recipe_api.py", "0").start()
        /**
         * Blocks until the process prints its first line, which becomes the port.
         */
        private val url = "http://localhost:${standIn.inputStream.bufferedReader().readLine()}/"

        @AfterClass @JvmStatic
        fun stopStandIn() = standIn.destroy()
    }

    @Test
    fun startsOnBreakfastAndListsItsRecipes() {
        System.setProperty("recipes.api.url", url)
        // Texts follow view-tree order: list rows, then navigation labels, status and title.
        assertEquals(
            listOf("Buttermilk Pancakes", "Spinach Omelette", "Breakfast", "Brunch", "Found 2 recipes", "Recipes"),
            textsAfterSearch(startApp())
        )
    }

    @Test
    fun brunchListsItsRecipes() {
        System.setProperty("recipes.api.url", url)
        val activity = startApp()
        // Setting selectedItemId fires the navigation listener, which swaps in the brunch
        // fragment.
        activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.brunch
        assertEquals(
            listOf("Eggs Benedict", "Smoked Salmon Bagel", "Breakfast", "Brunch", "Found 2 recipes", "Recipes"),
            textsAfterSearch(activity)
        )
    }

    @Test
    fun unreachableApiLeavesTheListEmpty() {
        // Pointing at localhost port 1 makes the connection fail, so only navigation, status and
        // title remain.
        System.setProperty("recipes.api.url", "http://localhost:1/")
        assertEquals(listOf("Breakfast", "Brunch", "Search failed", "Recipes"), textsAfterSearch(startApp()))
    }
}
