/*
 * A stateless predicate that passes only error pairs whose error type is the notification-setting
 * update failure; the number in the pair is ignored.
 */
package app.settings

import app.catalogue.ErrorData
import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Predicate

object NotificationUpdateFilter : Predicate<Pair<ErrorData, Int?>> {

    override fun test(it: Pair<ErrorData, Int?>): Boolean {
        return it.first.errorType == Failure.FailureType.NOTIFICATION_SETTING_UPDATE
    }
}
