/*
 * Saves index as the launch count, then emits it on countSubject, so observers see the stored
 * value.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class SettingsIndexTask(
    private val owner: AccountRepositoryImpl,
    private val index: Int
) : Action {
    override fun run() {
        owner.accountPreferences.setLaunchCount(index)
        owner.countSubject.onNext(index)
    }
}
