/*
 * Logs a fixed completion message to the FOREST logger when invoked.
 */
package app.di3

import app.logging.Logger

object FetchLinkageLogAction : () -> Unit {
    override fun invoke() {
        Logger.FOREST.log("fetchLinkage in SMSAuthViewModel onComplete")
    }
}
