/*
 * Holds the coupon screen's state as Rx subjects and observable booleans, which the callbacks in
 * this package write to. CouponCodeMapper sets couponCode, and CouponStateUpdater feeds
 * couponsSubject and refreshState. LoadingStateUpdater drives loadingState, progressSubject and
 * buttonEnabledSubject, while HolderChangeListener and EventForwarder feed navigationSubject and
 * messageSubject. onItemClicked resolves a tapped entry against the latest list, marks it as
 * showing details, publishes its position, reports unread coupons as used and logs an analytics
 * event.
 */
package app.coupon2

import app.analytics.AnalyticsTracker3
import app.config.SharedHolder
import app.config.SiteConfig
import app.config.SiteConfig2
import app.coupon3.CouponListBusinessModel
import app.paging.PagingStatus
import app.preferences.SettingsStore
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.kotlin.addTo

class CouponViewModel2(val useCase: CouponContract, val firebaseAnalyticsManager: AnalyticsTracker3,
                       featureFlagsConfiguration: SiteConfig,
                       val accountPreferences: SettingsStore,
                       val observeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
                       val subscribeOnScheduler: io.reactivex.rxjava3.core.Scheduler
) : BaseViewModel(useCase) {

    val buttonEnabledSubject: io.reactivex.rxjava3.subjects.PublishSubject<Boolean> = androidx.activity.b_2.p("create(...)")

    val progressSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * As a BehaviorSubject it keeps the last list. CouponStateUpdater reads it to carry selection
     * over, and onItemClicked reads it to resolve positions.
     */
    val couponsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<CouponList> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    val itemUpdatesSubject: io.reactivex.rxjava3.subjects.PublishSubject<Pair<String, CouponListBusinessModel.Item>> =
        androidx.activity.b_2.p("create(...)")

    val messageSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val selectedIndexSubject: io.reactivex.rxjava3.subjects.PublishSubject<Pair<Int, CouponListBusinessModel.Item>> =
        androidx.activity.b_2.p("create(...)")

    @JvmField
    val loadingState = androidx.databinding.ObservableBoolean(false)

    /**
     * Set by CouponCodeMapper. Reading it, or memberId, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var couponCode: String

    /** The member the listed coupons belong to: the code that came with the list. */
    val memberId: String
        get() = couponCode

    /**
     * True only when the injected config is a SiteConfig2 instance; this is evaluated once, at
     * construction.
     */
    val isFeatureEnabled = featureFlagsConfiguration is SiteConfig2

    val navigationSubject: io.reactivex.rxjava3.subjects.PublishSubject<PagingStatus> = androidx.activity.b_2.p("create(...)")

    /**
     * Starts true. CouponStateUpdater overwrites it with the flag that arrives with each new list.
     */
    val refreshState = androidx.databinding.ObservableBoolean(true)

    companion object {

        /**
         *  Copies selection status from a previously existing instance of
         *  coupon list data to a newly returned one.
         */
        fun copySelection(
            newInstances: List<CouponListBusinessModel.Item>,
            oldInstances: List<CouponListBusinessModel.Item>
        ) : Unit = newInstances.forEach {
                // The first old item with the same memberCouponId wins. New items with no match
                // keep their own showingDetails.
                val existing = oldInstances.find { oldItem ->
                    it.memberCouponId == oldItem.memberCouponId
                }
                existing?.let { oldVal ->
                    it.showingDetails = oldVal.showingDetails
                }
            }
    }

    fun onItemClicked(item: CouponListBusinessModel.Item) {
        val subject = couponsSubject
        val currentList = subject.value

        // Set to -1 when no list has been emitted; if the list is still absent, the block below is
        // skipped.
        val itemIndex = currentList?.positionOf(item) ?: -1

        // Show the details of the clicked coupon.
        item.showingDetails = true

        // Positions include the section headers; also mark the entry at that position in the latest list.
        subject.value?.apply {
            val storeAndOnline = storeAndOnlineCoupons
            // Each section is a header plus its items, or a header plus one slot when empty. For
            // example, 3 items give 4, covering positions 0–3 with the header at 0.
            val storeAndOnlineCount = if (storeAndOnline.isEmpty()) 2 else storeAndOnline.size + 1

            val store = storeCoupons
            // This is the exclusive end of the store section. With 2 store items after the 4
            // above, it is 2 + 4 + 1 = 7, so the store items sit at 5–6 and the online header at
            // 7.
            val storeCount = (if (store.isEmpty()) storeAndOnlineCount + 1 else store.size + storeAndOnlineCount) + 1

            val online = onlineCoupons

            // Header positions resolve to null. For example, index 6 gives store[6 - 4 - 1] =
            // store[1], and index 8 gives online[0].
            val selected = when {
                itemIndex < storeAndOnlineCount ->
                    if (storeAndOnline.isNotEmpty() && itemIndex != 0) storeAndOnline[itemIndex - 1] else null
                itemIndex < storeCount ->
                    if (store.isNotEmpty() && itemIndex != storeAndOnlineCount) {
                        store[itemIndex - storeAndOnlineCount - 1]
                    } else null
                else ->
                    if (online.isNotEmpty() && itemIndex != storeCount) online[itemIndex - storeCount - 1] else null
            }
            selected?.showingDetails = true
        }

        val selectedKey = Pair(itemIndex, item)

        selectedIndexSubject.onNext(selectedKey)

        // Only unread coupons are reported. Both callbacks are empty, so results and errors are
        // ignored, and the subscription is added to disposables.
        if (!item.read) {
            useCase.markCouponUsed(item.memberCouponId).subscribe({}, {}).addTo(disposables)
        }

        // Logged on every click, read or not, with the coupon's itemId as the last argument.
        AnalyticsTracker3.sendUaEvent(firebaseAnalyticsManager,
            "coupon", "click_coupon", item.itemId)
    }
}
