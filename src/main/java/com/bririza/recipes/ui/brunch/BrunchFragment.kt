/*
 * Shows brunch recipes. onCreateView builds the binding, gets BrunchViewModel, attaches a
 * RecipeAdapter to the RecyclerView and subscribes to two LiveData streams. recipeCategory feeds
 * the adapter and announces the count, while status only reacts when it turns to ERROR.
 */
package com.bririza.recipes.ui.brunch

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
import com.bririza.recipes.databinding.FragmentBrunchBinding

// TODO: to refractor to float Snackbar
class BrunchFragment : Fragment() {

    lateinit var binding: FragmentBrunchBinding
    private lateinit var viewModel: BrunchViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var recipeAdapter: RecipeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrunchBinding.inflate(inflater)

        val factory = ViewModelFactory()
        // Because the provider is tied to this fragment, it returns an existing instance if
        // present, so the request in its init is not repeated when only the view is rebuilt.
        viewModel = ViewModelProvider(this, factory).get(BrunchViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        recyclerView = binding.recycler
        recipeAdapter = RecipeAdapter(binding.root)
        recyclerView.adapter = recipeAdapter

        // LiveData replays its current value to each new observer, so a rebuilt view gets the list
        // again and shows the Snackbar again; five recipes give "Found 5 recipes".
        viewModel.recipeCategory.observe(viewLifecycleOwner, Observer { recipeList ->

            recipeAdapter.setItems(recipeList)
            Snackbar.make(binding.root, "Found ${recipeList.size} recipes", Snackbar.LENGTH_SHORT)
                .show()
        })

        // Only ERROR is handled, since successful results reach the UI via recipeCategory.
        viewModel.status.observe(viewLifecycleOwner, Observer { status ->
            if (status == GeneralResponse.ERROR)
                Snackbar.make(binding.root, "Search failed", Snackbar.LENGTH_SHORT).show()
        })

        return binding.root
    }
}
