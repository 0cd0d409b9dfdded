/*
 * Implements CertonaTracker with empty bodies, so collected data and page details sent here are
 * dropped.
 */
package app.analytics

import certona.CertonaDataCollector

class NoOpCertonaListener : CertonaTracker {
    override fun sendCollected(certonaDataCollector: CertonaDataCollector) {
    }

    override fun send(
        url: String,
        title: String?,
        category: String?,
        label: String?
    ) {
    }
}
