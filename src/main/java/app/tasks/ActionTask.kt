package app.tasks

import app.preferences.AccountRepositoryImpl
import io.reactivex.rxjava3.functions.Action

/**
 * Action chosen by kind: 3 clears the stored auth and refresh tokens.
 */
class ActionTask(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            3 -> (target as AccountRepositoryImpl).accountPreferences.let {
                it.setAuthToken("")
                it.setRefreshToken("")
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
