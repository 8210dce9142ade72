/*
 * Binding for the brunch list: inflate requires fragment_brunch's root to be a RecyclerView, or
 * the cast throws. recycler aliases root, and the two vars stay null until set.
 */
package com.bririza.recipes.databinding

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bririza.recipes.R
import com.bririza.recipes.ui.brunch.BrunchViewModel

// What data binding would make of fragment_brunch.xml.
class FragmentBrunchBinding(val root: RecyclerView) {
    val recycler = root
    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: BrunchViewModel? = null

    companion object {
        /**
         * Inflating with a null parent ignores the root tag's layout params.
         */
        fun inflate(inflater: LayoutInflater) =
            FragmentBrunchBinding(inflater.inflate(R.layout.fragment_brunch, null) as RecyclerView)
    }
}
