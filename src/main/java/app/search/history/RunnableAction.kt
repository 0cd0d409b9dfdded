/*
 * Deferred action chosen by kind: 0 deletes history entry id through the target's local store, and
 * any other kind saves id as a preferences timestamp.
 */
package app.search.history

import app.preferences.PreferencesRepository
import io.reactivex.rxjava3.functions.Action

class RunnableAction(
    val target: Any,
    val kind: Int,
    val id: Long
) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as SearchHistoryRepositoryImpl<*>).local.deleteById(id)
            else -> (target as PreferencesRepository).commonPreferences.saveTimestamp(id)
        }
    }
}
