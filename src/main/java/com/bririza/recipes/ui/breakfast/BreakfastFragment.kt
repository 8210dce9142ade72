/*
 * Shows breakfast recipes in a list. onCreateView inflates the binding, obtains the view model and
 * connects a RecipeAdapter to the RecyclerView, then observes two LiveData fields: recipeCategory
 * fills the adapter and shows a count Snackbar, and status only reacts to ERROR.
 */
package com.bririza.recipes.ui.breakfast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.bririza.recipes.GeneralResponse
import com.bririza.recipes.ViewModelFactory
import com.bririza.recipes.adapter.RecipeAdapter
import com.bririza.recipes.databinding.FragmentBreakfastBinding

// TODO: to refractor to float Snackbar
// TODO: to investigate on viewModelFactory and viewModelProviders
class BreakfastFragment : Fragment() {

    lateinit var binding: FragmentBreakfastBinding
    private lateinit var viewModel: BreakfastViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var recipeAdapter: RecipeAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBreakfastBinding.inflate(inflater)


        val factory = ViewModelFactory()
        // Scoped to this fragment, the provider hands back the stored instance when one exists, so
        // a recreated view reuses it and no new fetch starts.
        viewModel = ViewModelProvider(this, factory).get(BreakfastViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        recyclerView = binding.recycler
        recipeAdapter = RecipeAdapter(binding.root)
        recyclerView.adapter = recipeAdapter

        // A newly attached observer gets the latest value, so after view recreation the list
        // refills and the Snackbar repeats; 12 recipes read "Found 12 recipes".
        viewModel.recipeCategory.observe(viewLifecycleOwner, Observer { recipeList ->
            recipeAdapter.setItems(recipeList)
            Snackbar.make(binding.root, "Found ${recipeList.size} recipes", Snackbar.LENGTH_SHORT)
                .show()
        })

        // SUCCESS is ignored here because the list arrives through recipeCategory.
        viewModel.status.observe(viewLifecycleOwner, Observer { status ->
            if (status == GeneralResponse.ERROR)
                Snackbar.make(binding.root, "Search failed", Snackbar.LENGTH_SHORT).show()
        })

        return binding.root
    }

}
