package app.config

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableThrottleFirstTimed

/**
 * Utility class for dialog buttons and click event streams.
 */
object DialogButtonUtils {

    /**
     * Prevents double clicks on an event stream.
     * @param observable The observable source.
     * @param doubleClickPreventer Used to filter the events and to handle each passed one.
     * @param ignoreCase Function used with [doubleClickPreventer] to filter the events.
     * @return The filtered observable.
     */
    fun preventDoubleClick(
        observable: Observable<*>,
        doubleClickPreventer: VisibilityTracker,
        ignoreCase: (Any?) -> Boolean
    ): Observable<*> {
        // A single doubleClickPreventer instance feeds both the filter and the onNext consumer, so
        // the two share its state.
        val filter = PredicateFilter(ignoreCase, doubleClickPreventer)
        val filtered = (observable as Observable<Any>).filter(filter)
        val onNext = ErrorResetConsumer(doubleClickPreventer)
        // filter, then doOnNext
        return filtered.doOnNext(onNext)
    }

    fun preventDoubleClick(
        observable: Observable<*>,
        preventer: VisibilityTracker
    ): Observable<*> {
        // Behaves like the three-argument form, with alwaysTrue passed as the predicate.
        return preventDoubleClick(observable, preventer, alwaysTrue)
    }

    /**
     * The predicate that lets every event through to the double-click check.
     */
    private val alwaysTrue: (Any?) -> Boolean = { true }

    /**
     * The same double-click guard as preventDoubleClick, called on the stream.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("preventDoubleClickOn")
    fun <T : Any> Observable<T>.preventDoubleClick(preventer: VisibilityTracker): Observable<T> =
        preventDoubleClick(this, preventer) as Observable<T>

    /**
     * Disables all caps for the negative button of a dialog.
     * @param di The DialogInterface to modify.
     */
    fun disableNegativeAllCaps(di: DialogInterface) {
        // Other DialogInterface types are left unchanged. getButton returns null until the dialog
        // has been shown, so call this after show, for example from an OnShowListener.
        if (di is AlertDialog) {
            di.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
        }
    }

    /**
     * Disables all caps for the positive button of a dialog.
     * @param di The DialogInterface to modify.
     */
    fun disablePositiveAllCaps(di: DialogInterface) {
        // Same rules as the negative-button variant: only AlertDialog, and only after the dialog
        // has been shown.
        if (di is AlertDialog) {
            di.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
        }
    }
}
