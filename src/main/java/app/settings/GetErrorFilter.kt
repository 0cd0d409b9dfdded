/*
 * Lets only notification-setting load errors through. `NotificationSettingFragment` uses it to
 * route those errors to `NetworkErrorHandler`.
 */
package app.settings

import app.catalogue.ErrorData
import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Predicate

internal object GetErrorFilter : Predicate<ErrorData> {
    override fun test(errorData: ErrorData): Boolean {
        return  errorData.errorType == Failure.FailureType.NOTIFICATION_SETTING_GET
    }
}
