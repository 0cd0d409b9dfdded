/*
 * Always writes true: kind 0 opts into marketing, while any other kind enables notifications and
 * then emits true on loggedInSubject.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class NotificationTask(
    private val owner: AccountRepositoryImpl,
    private val kind: Int
) : Action {

    private val flag = true

    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.setMarketingOptIn(flag)
            else -> {
                owner.accountPreferences.setNotificationsEnabled(flag)
                owner.loggedInSubject.onNext(flag)
            }
        }
    }
}
