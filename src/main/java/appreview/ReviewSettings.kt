/*
 * Stores the time of the last in-app review in shared preferences under one key; reading gives 0
 * until a time is written.
 */
package appreview

import android.content.SharedPreferences

/**
 * When the in-app review was last shown.
 */
class ReviewSettings(private val prefs: SharedPreferences) {

    fun getLastReviewTime(): Long = prefs.getLong(KEY_LAST_REVIEW_TIME, 0L)

    fun setLastReviewTime(time: Long) {
        prefs.edit().putLong(KEY_LAST_REVIEW_TIME, time).apply()
    }

    companion object {
        private const val KEY_LAST_REVIEW_TIME = "last_review_time"
    }
}
