/*
 * When the flag is true, saves the current time through commonPreferences and passes the result to
 * BaseUseCase.updateLastUpdated; when it is false, it does nothing.
 */
package app.coupon2

import app.catalogue.BaseUseCase

class ToggleTimestampHandler(private val view: CouponPresenter) :
    Function1<Boolean, Unit> {
    override fun invoke(updated: Boolean) {
        if (updated) {
            BaseUseCase.updateLastUpdated(
                view,
                view.commonPreferences.saveTimestamp(System.currentTimeMillis())
            )
        }
    }
}
