package app.actions

import app.preferences.AccountRepositoryImpl
import io.reactivex.rxjava3.functions.Action

/**
 * Action chosen by index: 3 clears the stored member data (member id and the member linkage).
 */
class IndexedAction(private val target: Any, private val index: Int) : Action {
    override fun run() {
        when (index) {
            3 -> (target as AccountRepositoryImpl).accountPreferences.let {
                it.setMemberId("")
                it.clearLinkage(false, false)
            }
            else -> throw IllegalArgumentException("index $index")
        }
    }
}
