package app.binding2

import android.content.res.Resources
import com.dorritor.my.catalogue.R
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

fun dpToPx(dp: Int): Int {
    // toInt truncates: 3 dp at density 2.625 is 7.875, giving 7 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/** [dp] in pixels at the density of [metrics], not rounded. */
fun dpToPx(dp: Int, metrics: android.util.DisplayMetrics): Float = dp * metrics.density

/** This many dp in pixels at the density of [metrics], not rounded. */
fun Int.dp(metrics: android.util.DisplayMetrics): Float = this * metrics.density

/** [throttleClicks] in the call form with the source first. */
@JvmName("throttleClicksOf")
fun <T : Any> throttleClicks(source: Observable<T>, res: Resources): Observable<T> = source.throttleClicks(res)

fun <T : Any> Observable<T>.throttleClicks(res: Resources): Observable<T> {
    // Both durations come from integer resources, in milliseconds, read on every call.
    return throttleFirst(
        res.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS
    ).delay(res.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
}

fun android.content.Context.getAppHeight(): Int = resources.displayMetrics.heightPixels
