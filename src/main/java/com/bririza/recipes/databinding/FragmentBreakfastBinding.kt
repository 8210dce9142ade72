/*
 * Binding for the breakfast list: inflate requires fragment_breakfast's root to be a RecyclerView,
 * or the cast throws. recycler aliases root, and the two vars stay null until set.
 */
package com.bririza.recipes.databinding

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bririza.recipes.R
import com.bririza.recipes.ui.breakfast.BreakfastViewModel

// What data binding would make of fragment_breakfast.xml.
class FragmentBreakfastBinding(val root: RecyclerView) {
    val recycler = root
    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: BreakfastViewModel? = null

    companion object {
        /**
         * Inflating with a null parent ignores the root tag's layout params.
         */
        fun inflate(inflater: LayoutInflater) =
            FragmentBreakfastBinding(inflater.inflate(R.layout.fragment_breakfast, null) as RecyclerView)
    }
}
