/*
 * Holds a single CoroutineContext2, created when this object first loads.
 */
package app.exception

import app.platform.CoroutineContext2

object CoroutineContextHolder {
    @JvmField
    val instance = CoroutineContext2()
}
