/*
 * Reads the session id (kind 0) or session start (any other kind) from CommonRepository's
 * preferences, typed Any? for both.
 */
package app.preferences

import java.util.concurrent.Callable

class SessionQueryCallable(
    val owner: CommonRepository,
    val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        0 -> owner.commonPreferences.loadSessionId()

        else -> owner.commonPreferences.loadSessionStart()
    }
}
