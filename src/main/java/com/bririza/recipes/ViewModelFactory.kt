/*
 * Builds BreakfastViewModel or BrunchViewModel for a ViewModelProvider by exact class match; any
 * other class, subclasses included, throws IllegalArgumentException.
 */
package com.bririza.recipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bririza.recipes.ui.breakfast.BreakfastViewModel
import com.bririza.recipes.ui.brunch.BrunchViewModel

class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Each branch builds an instance of the class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        BreakfastViewModel::class.java -> BreakfastViewModel()
        BrunchViewModel::class.java -> BrunchViewModel()
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T
}
