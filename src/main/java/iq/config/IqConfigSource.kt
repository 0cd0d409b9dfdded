package iq.config

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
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

	/** As refreshPageConfig: loads the page's config into its stream. */
	fun fetch(page: String, appType: String): Completable = refreshPageConfig(page, appType)

	/** The bubble close counter, which the chat onboarding counts its retries with (as fetchConfig). */
	@Suppress("UNCHECKED_CAST")
	fun getRetryCount(): Single<Int> = fetchConfig() as Single<Int>

	/** Stores the bubble close counter (as saveCloseCounter). */
	fun setRetryCount(count: Int) = saveCloseCounter(count)

	/** The config stream of the page (as pageStream), typed as the caller reads it. */
	@Suppress("UNCHECKED_CAST")
	fun <T : Any> observe(page: String): Observable<T> = pageStream(page) as Observable<T>
}
