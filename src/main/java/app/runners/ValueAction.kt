package app.runners

import app.preferences.AccountRepositoryImpl
import io.reactivex.rxjava3.functions.Action

/**
 * Action that stores one value, chosen by kind: 3 stores the linkage sub.
 */
class ValueAction(private val kind: Int, private val target: Any, private val value: Any?) : Action {
    override fun run() {
        when (kind) {
            3 -> (target as AccountRepositoryImpl).accountPreferences.saveSub(value as String)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
