/*
 * Fetches breakfast recipes once for each view model instance. init starts a search, and the
 * outcome is published through status and recipeCategory for the fragment to observe. onCleared
 * cancels any request still pending.
 */
package com.bririza.recipes.ui.breakfast

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririza.recipes.GeneralResponse
import com.bririza.recipes.network.RecipeApiService
import com.bririza.recipes.network.RecipeApiClient
import com.bririza.recipes.network.models.Recipe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BreakfastViewModel : ViewModel() {

    private val apiClient: RecipeApiService by lazy { RecipeApiClient.client }
    private var disposable = CompositeDisposable()
    val status = MutableLiveData<GeneralResponse>()
    var recipeCategory: MutableLiveData<List<Recipe>> = MutableLiveData()

    init {
        fetchRecipeCategory()
    }

    private fun fetchRecipeCategory() {
        val categoryName = "breakfast"

        // The network call runs on the IO scheduler, and the callbacks run on the main thread
        // because LiveData's value setter requires it.
        disposable.add(
            apiClient
                .searchRecipe(categoryName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { recipesResponse ->
                        status.value = GeneralResponse.SUCCESS
                        // This is set after status, so status observers see SUCCESS before list
                        // observers get the recipes.
                        recipeCategory.value = recipesResponse.recipes
                    },
                    { error ->
                        onError(error)
                        // On failure recipeCategory is left unchanged, so only status signals the
                        // error.
                        status.value = GeneralResponse.ERROR
                    }
                )
        )
    }

    fun onError(exception: Throwable) {
        exception.printStackTrace()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes an in-flight request so its callbacks never run against a cleared view model.
        disposable.clear()
        Log.i("BreakfastViewModel", "BreakfastViewModel is cleared")
    }
}
