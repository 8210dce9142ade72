/*
 * Loads brunch recipes once when the view model is created. The search result reaches the fragment
 * through status and recipeCategory, and onCleared drops any request that has not finished.
 */
package com.bririza.recipes.ui.brunch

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

class BrunchViewModel : ViewModel() {

    private val apiClient: RecipeApiService by lazy { RecipeApiClient.client }
    private var disposable = CompositeDisposable()
    val status = MutableLiveData<GeneralResponse>()
    var recipeCategory: MutableLiveData<List<Recipe>> = MutableLiveData()

    init {
        fetchRecipeCategory()
    }

    private fun fetchRecipeCategory() {
        val categoryName = "brunch"

        // The subscription is held in the container so it can be disposed later. Work runs on the
        // IO scheduler, and results come back on the main thread where LiveData values may be set.
        disposable.add(
            apiClient
                .searchRecipe(categoryName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { recipesResponse ->
                        status.value = GeneralResponse.SUCCESS
                        // Assigned after status, so SUCCESS reaches observers before the list
                        // does.
                        recipeCategory.value = recipesResponse.recipes
                    }
                    ,
                    { error ->
                        onError(error)
                        // recipeCategory stays untouched on error, so status carries the failure.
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
        // Cancels a pending request so its callbacks cannot fire after clearing.
        disposable.clear()
        Log.i("BrunchViewModel", "BrunchViewModel is cleared")

    }

}
