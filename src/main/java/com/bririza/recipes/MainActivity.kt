/*
 * Keeps one recipe-list fragment at a time in R.id.container and switches between breakfast and
 * brunch from the bottom navigation. onCreate wires the listener before showing the first
 * fragment, and show replaces whatever the container already holds.
 */
package com.bririza.recipes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bririza.recipes.ui.breakfast.BreakfastFragment
import com.bririza.recipes.ui.brunch.BrunchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<BottomNavigationView>(R.id.navigation)!!.setOnNavigationItemSelectedListener { item ->
            show(if (item.itemId == R.id.brunch) BrunchFragment() else BreakfastFragment())
            // Returning true lets the navigation mark the tapped item as selected.
            true
        }
        // A recreated activity gets its fragment back.
        if (savedInstanceState == null) show(BreakfastFragment())
    }

    private fun show(fragment: Fragment) {
        // replace removes the old fragment so only one list is attached; commit runs later on the
        // main looper.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
