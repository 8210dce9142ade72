package com.bririza.recipes

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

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
        shadowOf(Looper.getMainLooper()).idle()
    } while (texts(activity.findViewById(R.id.container)!!).isEmpty() && System.currentTimeMillis() < end)
    return texts(activity.window.decorView)
}

// The start (see the README): prints the texts shown and saves target/screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val activity = startApp()
        textsAfterSearch(activity).forEach(::println)
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
