/*
 * Test helpers. startApp drives MainActivity through create, start and resume. texts collects
 * visible TextView strings depth-first, and textsAfterSearch polls until the fragment container
 * shows text. StartExample prints what a fresh start shows.
 */
package com.bririza.recipes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * A hidden view adds nothing, nor do its children; views that are neither text nor groups are
 * skipped.
 */
fun texts(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

// Runs the main looper until the list fills, 5 s at most.
fun textsAfterSearch(activity: Activity): List<String> {
    val end = System.currentTimeMillis() + 5000
    do {
        Thread.sleep(20)
        // idle runs tasks queued on the main looper, such as fragment commits.
        shadowOf(Looper.getMainLooper()).idle()
    } while (texts(activity.findViewById(R.id.container)!!).isEmpty() && System.currentTimeMillis() < end)
    // Reads the whole window, not just the container, so navigation labels are included.
    return texts(activity.window.decorView)
}

// The start (see the README): prints the texts shown.
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        textsAfterSearch(startApp()).forEach(::println)
    }
}
