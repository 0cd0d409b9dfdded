package app.analytics

import app.certona.CertonaData
import app.config.SiteConfig
import app.preferences.SettingsStore
import app.recommendation.CertonaRemote
import certona.CertonaDataCollector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

/**
 * Sends page events to Certona on [scheduler]. The ids that go with each event (tracking,
 * customer, app) are read when it is sent, from [accountPreferences] and
 * [featureFlagsConfiguration].
 */
class CertonaTrackerImpl(
    val certonaRemote: CertonaRemote,
    val accountPreferences: SettingsStore,
    val featureFlagsConfiguration: SiteConfig,
    private val scheduler: Scheduler
) : CertonaTracker {

    /**
     * The collector stand-in carries no page data, so a collected screen adds no event of its own;
     * screens report their pages through [send] and [trackPage].
     */
    override fun sendCollected(certonaDataCollector: CertonaDataCollector) {
    }

    /**
     * [url] is the page id, [title] the event and [category] the products; [label] is not sent.
     * A failed send is dropped.
     */
    override fun send(url: String, title: String?, category: String?, label: String?) {
        Completable.fromAction { sendData(CertonaData(url, title, category)) }
            .subscribeOn(scheduler)
            .onErrorComplete()
            .subscribe()
    }
    /** Sends one page event with the tracking, customer and app ids read now. */
    private fun sendData(data: CertonaData) {
        // A missing tracking id is sent as an empty string.
        val trackingId = accountPreferences.loadTrackingId() ?: ""
        // Falls back to the anonymous id when the member id yields no customer id.
        val customerId = app.util.CertonaIds.toCertonaCustomerId(accountPreferences.loadMemberId())
            ?: accountPreferences.loadAnonymousId()
        val appId = featureFlagsConfiguration.certonaAppId()
        // Null page, transaction and item fields are sent as empty strings.
        certonaRemote.api.sendData(
            appId,
            trackingId,
            data.pageId ?: "",
            customerId,
            data.transactionId ?: "",
            data.items ?: ""
        ).subscribe(SendDataCallback())
        timber.log.Timber.d("sendData : ${data.pageId}")
    }
}
