/*
 * Models waiting-room states: idle, entering or returning, the last two optionally tied to an
 * endpoint.
 */
package app.data.mapping

sealed class WaitingRoomAction {

    object Idle : WaitingRoomAction()

    data class Enter(val endpoint: Endpoint?) : WaitingRoomAction()

    data class BackFromWaitingRoom(val endpoint: Endpoint?) : WaitingRoomAction()
}
