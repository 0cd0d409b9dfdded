/*
 * Bundles an event type, session data and application information as one value, with generated
 * equality and copy.
 */
package session.events

data class SessionEvent(
    val eventType: EventType,
    val sessionData: SessionData,
    val applicationInfo: ApplicationInfo
)
