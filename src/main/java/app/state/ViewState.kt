/*
 * Closed set of singleton screen states; only ErrorState carries a code.
 */
package app.state

sealed class ViewState {
    object IdleState : ViewState()
    object LoadedState : ViewState()
    object ErrorState : ViewState() {
        val code: String = "2"
    }
    object ReadyState : ViewState()
}
