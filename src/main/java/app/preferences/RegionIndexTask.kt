/*
 * An Action that, when run, only emits index on the repository's integerSubject.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class RegionIndexTask(
    private val target: PreferencesRepository,
    private val index: Int
) : Action {
    override fun run() {
        target.integerSubject.onNext(index)
    }
}
