package iq.config

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

/**
 * Per-page config: fetching, the bubble close counter, and each page's result stream.
 */
interface IqConfigSource<in IQ_CONFIG_BUSINESS_MODEL> {
	fun fetchConfig() : SingleFromCallable<*>

	// Persist the value
	fun saveCloseCounter(value: Int)

	// Subscribe to see the value
	fun pageStream(page: String) : Observable<*>

	// Loads the config of the page and pushes it to that page's stream
	fun refreshPageConfig(page: String, appType: String) : Completable
}
