/*
 * Builds a Retrofit RecipeApiService whose calls return RxJava2 Observables and parse JSON with
 * Gson.
 */
package com.bririza.recipes.network

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RecipeApiClient {

    // Made anew for each caller, so it reads recipes.api.url then.
    val client: RecipeApiService
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("recipes.api.url", "http://localhost:8080/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RecipeApiService::class.java)
}
