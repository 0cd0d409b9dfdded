/*
 * Stores time in commonPreferences when run: kind 0 as dateCompletedReviewFlow, and any other kind
 * as lastCouponApiCalledDate.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class StoreDataTask(
    private val target: PreferencesRepository,
    private val time: Long,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> target.commonPreferences.dateCompletedReviewFlow = time
            else -> target.commonPreferences.lastCouponApiCalledDate = time
        }
    }
}
