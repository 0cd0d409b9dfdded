package event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * App-wide flag for whether a downloaded app update is waiting to be installed.
 */
class UpdateStateBus private constructor() {

    private val state = BehaviorSubject.createDefault(false)

    fun post(pending: Boolean) {
        state.onNext(pending)
    }

    fun observe(): Observable<Boolean> = state.hide()

    companion object {
        private val instance = UpdateStateBus()

        @JvmStatic
        fun getInstance(): UpdateStateBus = instance
    }
}
