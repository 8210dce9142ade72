/*
 * Shows each Recipe title as one row of a RecyclerView, using the platform simple_list_item_1
 * layout. setItems replaces the whole list and redraws every row, and the given view only supplies
 * the context for inflating rows.
 */
package com.bririza.recipes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririza.recipes.network.models.Recipe

class RecipeAdapter(private val view: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recipes: List<Recipe> = emptyList()

    /**
     * Keeps the caller's list reference instead of a copy.
     */
    fun setItems(items: List<Recipe>) {
        recipes = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = recipes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = recipes[position].title
    }
}
