package com.quamenix.data.common

import app.data.mapping.Endpoint
import java.io.IOException

/**
 * A request the waiting room turned away: the HTTP status [a], the waiting-room address the
 * response points to, and the kind of page that was asked for.
 */
class QueueItException(
    val a: Int,
    val redirectUrl: String?,
    val endpoint: Endpoint?
) : IOException("Queued with HTTP $a")
