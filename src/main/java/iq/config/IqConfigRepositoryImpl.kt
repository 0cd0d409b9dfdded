/*
 * Loads page configuration from the remote service and publishes it per page through five
 * BehaviorSubjects. The success and error actions write into these subjects, and pageStream reads
 * from them, all with the same key mapping: "orderhistory" and "login" share one subject and
 * unknown pages use the default. A page's stream receives values only after a refreshPageConfig
 * for that page has been subscribed.
 */
package iq.config

import app.data.mapping.getRegion
import com.quamenix.data.iq.entity.IqConfig
import com.quamenix.data.product.entity.local.PreferencesHolder
import app.data.mapping.Converter
import app.data.mapping.handleResponseMaybe
import app.data.mapping.retryOnUnauthorizedCompletable
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import support.IndexedCallable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

class IqConfigRepositoryImpl<IQ_CONFIG_BUSINESS_MODEL : Any>(
	@JvmField val productIqSharedPrefLocal: PreferencesHolder,
	@JvmField val remote: IqConfigRemote,
	@JvmField val iqConfigMapper: Converter<IQ_CONFIG_BUSINESS_MODEL, IqConfig>,
	@JvmField val devicesDataManager: SessionStateSource
) : IqConfigSource<IQ_CONFIG_BUSINESS_MODEL> {
	/* -------------------------------------------------------------------------------------------------
	 * Subjects
	 * -------------------------------------------------------------------------------------------------
	 */
	@JvmField val l2Subject = BehaviorSubject.create<IQ_CONFIG_BUSINESS_MODEL>()

	@JvmField val l3Subject = BehaviorSubject.create<IQ_CONFIG_BUSINESS_MODEL>()

	@JvmField val l4Subject = BehaviorSubject.create<IQ_CONFIG_BUSINESS_MODEL>()

	@JvmField val loginSubject = BehaviorSubject.create<IQ_CONFIG_BUSINESS_MODEL>()

	@JvmField val defaultSubject = BehaviorSubject.create<IQ_CONFIG_BUSINESS_MODEL>()

	/* -------------------------------------------------------------------------------------------------
	 * Overrides
	 * -------------------------------------------------------------------------------------------------
	 */
	override fun fetchConfig(): SingleFromCallable<*> = SingleFromCallable(
		IndexedCallable(this, 3)
	)

	/**
	 * apply() updates the preferences in memory at once and writes them to disk in the background,
	 * so no failure is reported.
	 */
	override fun saveCloseCounter(value: Int) =
		productIqSharedPrefLocal.preferences.edit().putInt("type_iq_speech_bubble_close_counter", value).apply()

	/**
	 * Because each subject is a BehaviorSubject, a new subscriber first receives the page's latest
	 * loaded config.
	 */
	override fun pageStream(page: String): Observable<*> = when(page) {
		"l2" -> androidx.activity.b_2.g(l2Subject, l2Subject, "hide(...)")
		"l3" -> androidx.activity.b_2.g(l3Subject, l3Subject, "hide(...)")
		"l4" -> androidx.activity.b_2.g(l4Subject, l4Subject, "hide(...)")
		"orderhistory", "login" -> androidx.activity.b_2.g(loginSubject, loginSubject, "hide(...)")
		else -> androidx.activity.b_2.g(defaultSubject, defaultSubject, "hide(...)")
	}

	override fun refreshPageConfig(page: String, appType: String): Completable {
		val apiParameter = remote.apiParameter
		// Region "us" selects the en endpoint; the region value is sent both as the path segment
		// and as the country query, and the brand is fixed.
		val configSingle = (if (apiParameter.getRegion() == "us") {
			remote.api.getIqConfigEn(apiParameter.getRegion(), apiParameter.getRegion(), page, appType, "uq")
		} else {
			remote.api.getIqConfig(apiParameter.getRegion(), apiParameter.getRegion(), page, appType, "uq")
		}).handleResponseMaybe(remote.handler)
		// The unchecked cast lets the untyped actions reach the subjects; they only push mapper
		// output back in.
		@Suppress("UNCHECKED_CAST")
		val repository = this as IqConfigRepositoryImpl<Any>
		// The success action emits into the page subject as a side effect, and ignoreElement drops
		// the value, so callers see only completion or an error.
		val completable = SingleDoOnSuccess(configSingle, IqConfigSuccessAction<Any>(page, repository)).ignoreElement()
		// Errors reaching doOnError are also sent to the page subject and still passed to the
		// subscriber.
		return completable
			.retryOnUnauthorizedCompletable(devicesDataManager, true, IqConfigFetchFunction(repository, page, appType))
			.doOnError(IqConfigErrorAction<Any>(page, repository))
	}
}
