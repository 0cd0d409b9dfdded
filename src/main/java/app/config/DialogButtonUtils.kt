package app.config

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import app.rx.operators.StoreSingle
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
    ): ObservableThrottleFirstTimed<*> {
        // A single doubleClickPreventer instance feeds both the filter and the onNext consumer, so
        // the two share its state.
        val filter = PredicateFilter(ignoreCase, doubleClickPreventer)
        val filtered = StoreSingle(observable, filter)
        val onNext = ErrorResetConsumer(doubleClickPreventer)
        // filter, then doOnNext
        return ObservableThrottleFirstTimed(filtered, onNext, Functions.actionFactory, Functions.actionStatic)
    }

    fun preventDoubleClick(
        observable: Observable<*>,
        preventer: VisibilityTracker
    ): ObservableThrottleFirstTimed<*> {
        // Behaves like the three-argument form, with alwaysTrue passed as the predicate.
        return preventDoubleClick(observable, preventer, alwaysTrue)
    }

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
