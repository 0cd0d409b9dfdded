/*
 * Writes flag by kind: for 0 an AccountRepositoryImpl marks SMS auth completed; otherwise a
 * CardListViewModel's flagStore saves flag before flagSubject emits it.
 */
package app.preferences

import payment2.CardListViewModel
import io.reactivex.rxjava3.functions.Action

class SmsAuthStateTask(
    private val kind: Int,
    private val payload: Any,
    private val flag: Boolean
) : Action {
    override fun run() {
        when (kind) {
            0 -> (payload as AccountRepositoryImpl).accountPreferences.setSmsAuthCompleted(flag)
            else -> {
                val manager = payload as CardListViewModel
                manager.flagStore.setFlag(flag)
                manager.flagSubject.onNext(flag)
            }
        }
    }
}
