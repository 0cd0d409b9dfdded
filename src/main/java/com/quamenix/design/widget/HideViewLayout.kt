/*
 * Infers soft keyboard visibility from its own height changes and publishes it through
 * shownKeyboard, whose BehaviorSubject replays the last value to new subscribers.
 */
package com.quamenix.design.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HideViewLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val shownKeyboard: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The first layout, growing from height 0, is skipped.
        if (oldh == 0) return
        // Pixels become dp with the system density: shrinking 1000 px at density 2.5 gives -400
        // dp, which publishes true.
        val heightDifference = (h - oldh) / Resources.getSystem().displayMetrics.density
        // Height changes beyond 160dp are taken as the soft keyboard closing (growth) or opening (shrink)
        if (heightDifference !in -160f..160f) {
            if (heightDifference > 0) {
                shownKeyboard.onNext(false)
            } else {
                shownKeyboard.onNext(true)
            }
        }
    }
}
