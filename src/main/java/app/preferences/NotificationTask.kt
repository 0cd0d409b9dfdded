package app.preferences

import yq.a_2

class NotificationTask(
    private val owner: AccountRepositoryImpl,
    private val kind: Int
) : a_2 {

    /**
     * flag is always true, so this task can only turn these settings on.
     */
    private val flag = true

    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.setMarketingOptIn(flag)
            else -> {
                owner.accountPreferences.setNotificationsEnabled(flag)
                owner.loggedInSubject.c(flag)
            }
        }
    }
}
