/*
 * Declares one endpoint, GET search?q=query, which emits a parsed RecipesResponse.
 */
package com.bririza.recipes.network

import com.bririza.recipes.network.models.RecipesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RecipeApiService {

    @GET("search")
    fun searchRecipe(@Query("q") query: String): Observable<RecipesResponse>
}
