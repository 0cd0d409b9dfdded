package iq.config

import dr.q_2
import hr.a0_2
import ir.k_2

/**
 * Per-page config: fetching, the bubble close counter, and each page's result stream.
 */
interface IqConfigSource<in IQ_CONFIG_BUSINESS_MODEL> {
	fun fetchConfig() : k_2<*>

	// Persist the value
	fun saveCloseCounter(value: Int)

	// Subscribe to see the value
	fun pageStream(page: String) : a0_2

	// Loads the config of the page and pushes it to that page's stream
	fun refreshPageConfig(page: String, appType: String) : q_2
}
