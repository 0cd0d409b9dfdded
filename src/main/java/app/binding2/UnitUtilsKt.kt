package app.binding2

import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import app.config.Brand

/**
 * 10 dp at density 3.0 gives 30.0 px, left unrounded.
 */
inline fun Number.toPx(metrics: DisplayMetrics): Float = toFloat() * metrics.density

inline fun Number.dpToPxValue(): Float = toPx(Resources.getSystem().displayMetrics)

/** dpToPxValue() called with the number as its argument. */
fun dpToPxValue(value: Int): Float = value.dpToPxValue()

/** The same conversion as dpToPxValue(), for callers that read it as a property. */
val Number.dpToPxValue: Float
    get() = toPx(Resources.getSystem().displayMetrics)

/** This many dp in whole pixels, as [dpToPx] gives them. */
val Int.dpToPx: Int
    get() = dpToPx(this)

/** This many dp in pixels, left unrounded (as dpToPxValue()). */
fun Number.dpToPx(): Float = dpToPxValue()

inline fun Uri.isAppDeepLink(): Boolean =
    with(this) {
        when {
            // The scheme of the links the app's own screens fire, for every brand.
            "shopapp" == scheme -> true
            "uq" == Brand.UQ.code -> "exampleapp" == scheme
            "uq" == Brand.PL.code -> "sampleapp" == scheme
            else -> false
        }
    }
