/*
 * Single-method callback interface that receives a SessionUpdate.
 */
package session.events

interface SessionEventListener {
    fun onSessionUpdate(sessionUpdate: SessionUpdate)
}
