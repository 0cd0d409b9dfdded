package app.binding2

import android.content.res.Resources
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Holds each tap back for the ripple time (R.integer.delay_ripple), so the touched row's ripple
 * shows before the tap is handled.
 */
fun <T : Any> Observable<T>.tabEvent(resources: Resources): Observable<T> =
    delay(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
