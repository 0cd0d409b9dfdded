package com.dorritor.ja.catalogue

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The texts a user sees under this view: the shown, non-blank text views, in layout order. */
fun shownTexts(v: View, out: MutableList<String> = ArrayList()): List<String> {
    if (v.isShown) {
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) shownTexts(v.getChildAt(i), out)
    }
    return out
}

/** Runs the main looper until the text shows in the activity's window, or about ten seconds pass; the texts shown then. */
fun idleUntilShown(activity: Activity, text: String): List<String> {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        if (shownTexts(activity.window.decorView).contains(text)) return shownTexts(activity.window.decorView)
        Thread.sleep(50)
    }
    return shownTexts(activity.window.decorView)
}
