/*
 * Action whose kind selects its effect: 0 pushes key onto the repository's stringSubject, and any
 * other value saves key as a session.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class IdSessionTask(private val owner: PreferencesRepository, private val key: String, private val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> owner.stringSubject.onNext(key)
            else -> owner.commonPreferences.saveSession(key)
        }
    }
}
