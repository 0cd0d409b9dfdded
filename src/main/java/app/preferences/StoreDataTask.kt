package app.preferences

import yq.a_2

class StoreDataTask(
    private val target: PreferencesRepository,
    private val time: Long,
    private val kind: Int
) : a_2 {
    /**
     * kind 0 records the review-flow completion time; any other value records the last coupon API
     * call time.
     */
    override fun run() {
        when (kind) {
            0 -> target.commonPreferences.setDateCompletedReviewFlow(time)
            else -> target.commonPreferences.setLastCouponApiCalledDate(time)
        }
    }
}
