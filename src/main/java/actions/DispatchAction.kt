package actions

import io.reactivex.rxjava3.functions.Action
import payment2.CardListFragment

/** Action chosen by kind: 4 ends the card list's pull-to-refresh once its reload has run. */
class DispatchAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            4 -> (target as CardListFragment).binding.swipeRefresh.isRefreshing = false
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
