package app.preferences

import yq.a_2

class SettingsIndexTask(
    private val owner: AccountRepositoryImpl,
    private val index: Int
) : a_2 {
    override fun run() {
        // Store before emitting, so subscribers that read the preference see the new count.
        owner.accountPreferences.setLaunchCount(index)
        owner.countSubject.c(index)
    }
}
