/*
 * Callable that reads one setting chosen by index and returns it boxed as Any. Indexes 0, 1 and
 * any other index give Long times, while 2 gives a Boolean, so callers must cast to match the
 * index.
 */
package app.preferences

import java.util.concurrent.Callable

class PreferenceCallable(
    val owner: PreferencesRepository,
    val index: Int
) : Callable<Any> {
    override fun call(): Any {
        return when (index) {
            0 -> owner.commonPreferences.floatingTickerNextOpenTime
            1 -> owner.commonPreferences.lastUpdatedMessagesTime
            2 -> owner.commonPreferences.isFlowerCartDialogMessageNeverShowAgain
            else -> owner.commonPreferences.lastShowedFlexibleUpdateDialogTime
        }
    }
}
