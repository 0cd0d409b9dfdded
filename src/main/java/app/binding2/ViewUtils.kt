/*
 * Small View and TabLayout helpers: haptic confirmation, visibility setters, a selection-only tab
 * listener, margin layout params, and a test for whether price ranges leave the price unbounded.
 */
package app.binding2

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.productlist.ProductAggregations
import com.google.android.material.tabs.TabLayout

fun View.performHaptic() {
    // API 30 and up use the view's CONFIRM haptic; older versions vibrate the device for 100 ms
    // through the Vibrator service.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    } else {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100)
    }
}

/**
 * Only selections are forwarded; the listener is returned so the caller can remove it later.
 */
inline fun TabLayout.addOnTabSelectedListener(
    crossinline block: (tab: TabLayout.Tab) -> Unit
): TabLayout.OnTabSelectedListener {
    val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            block.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) { }
        override fun onTabReselected(tab: TabLayout.Tab) { }
    }
    this.addOnTabSelectedListener(onTabSelectedListener)
    return onTabSelectedListener
}

val View.marginLayoutParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams

/**
 * True for an empty list, or when the smallest key is 0 and the entry with the largest key has
 * value Float.MAX_VALUE; keys 0 and 50, with the 50 entry at MAX_VALUE, count as unbounded.
 */
val List<ProductAggregations.Price>.isUnbounded
    get() = isEmpty() ||
        (minBy { it.key }?.key == 0) && maxBy { it.key }?.value == Float.MAX_VALUE

/** The same test for the filter's price ranges: whether they leave the price open. */
@JvmName("isUnboundedPrices2")
fun isUnbounded(prices: List<app.productlist.ProductAggregations2.Price2>): Boolean =
    prices.isEmpty() ||
        (prices.minBy { it.key }.key == 0) && prices.maxBy { it.key }.value == Float.MAX_VALUE

fun View.setTransitionName(value: String?) {
    ViewCompat.setTransitionName(this, value)
}

fun View.setVisibleState(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}
