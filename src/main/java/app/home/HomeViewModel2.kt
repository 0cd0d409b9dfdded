package app.home

import android.app.Application
import app.analytics.AnalyticsTracker as AppboyManager
import app.analytics.CertonaTracker as CertonaManager
import app.analytics.FirebaseAnalyticsManager
import app.binding2.getStateValue
import app.catalogue.item.BaseProperty
import app.catalogue.item.DeepLinkData
import app.catalogue.item.GenderER as GenderItem
import app.catalogue.item.HomeBusinessModelMap
import app.catalogue.item.HomeItem
import app.catalogue.item.MediaBannerFloatingTicker
import app.catalogue.item.NoDestination
import category.GenderViewModel.Gender
import app.category.search.SelectedCategories
import app.config.SiteConfig as FeatureFlagsConfiguration
import app.config.SharedHolder
import app.event.HomeEvent
import app.favorites.HomeFavoriteListUseCase
import app.iq.IqChatPresenter as IqUseCase
import app.membership.HomeMembershipUseCase
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.paging.PagingStatus
import app.product6.Item
import app.product6.ProductRecommendationBusinessModel
import app.product6.toProductFlags
import app.productlist.ProductListBusinessModel
import app.recommendation.HomeRankingListUseCase
import app.recommendation.HomeRecentlyViewedUseCase
import app.recommendation.HomeRecommendationListUseCase
import app.storeselection.StoreSelectionUseCase
import app.viewmodel.ChatViewModel
import com.quamenix.data.cms.entity.CmsDataType
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import kotlin.Pair

class HomeViewModel2(
        val application: Application,
        val homeUseCase: HomeUseCase,
        val recommendationListUseCase: HomeRecommendationListUseCase,
        val rankingListUseCase: HomeRankingListUseCase,
        val recentlyViewedUseCase: HomeRecentlyViewedUseCase,
        val favoriteListUseCase: HomeFavoriteListUseCase,
        val membershipUseCase: HomeMembershipUseCase,
        val analyticsManager: AppboyManager,
        val featureFlagsConfiguration: FeatureFlagsConfiguration,
        val firebaseAnalyticsManager: FirebaseAnalyticsManager,
        val certonaDataCollectionManager: CertonaManager,
        val storeSelectionUseCase: StoreSelectionUseCase,
        iqUseCase: IqUseCase
) : ChatViewModel(

        homeUseCase,
        iqUseCase
) {

    /**
     * Cleared by HomeRefreshHandler before it requests the remote config again.
     */
    var loadPending = false

    /**
     * True only when both the remote config and the local feature flag enable
     * personalized-for-you. HomeDataLoadHandler sets it.
     */
    var hasMembershipPromotion = false

    /**
     * Store list from the floormap config; it is empty when that config parses to null.
     */
    var tags: List<String> = emptyList()

    val emptySubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val countSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = androidx.activity.b_2.p("create(...)")

    val pageSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val scrollSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val storeChangeSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val tickerSubject: io.reactivex.rxjava3.subjects.PublishSubject<MediaBannerFloatingTicker> = androidx.activity.b_2.p("create(...)")

    val pagingStatusSubject: io.reactivex.rxjava3.subjects.PublishSubject<PagingStatus> = androidx.activity.b_2.p("create(...)")

    // This subject relies on view model for specific use case
    // in terms of Tracking view more event
    val viewMoreSubject: io.reactivex.rxjava3.subjects.PublishSubject<BaseProperty> = androidx.activity.b_2.p("create(...)")

    val cartSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val refreshingFlag = ObservableField(false)
    val hasNextFlag = ObservableField(false)

    val keywordField = ObservableField("")

    val tabSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = androidx.activity.b_2.p("create(...)")

    val filterSubject: io.reactivex.rxjava3.subjects.PublishSubject<SelectedCategories> = androidx.activity.b_2.p("create(...)")

    val tickerPairSubject: io.reactivex.rxjava3.subjects.PublishSubject<Pair<String, String>> = androidx.activity.b_2.p("create(...)")

    val sectionsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<HomeItem>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    @JvmField
    var pendingStoreCode: String? = null
    var isFirstLoad = true

    var genders: List<Gender> = emptyList()

    val storeRecommendSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<HomeBusinessModelMap> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * ListResultHandler replaces this with the result's genders, or with an empty list when those
     * are null.
     */
    var sortedItems: List<GenderItem> = emptyList()

    val itemMap = LinkedHashMap<Any?, Any?>()

    val isLoadingFlag = ObservableBoolean(false)

    val rankingSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<MediaBannerFloatingTicker>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * Read once at construction, so later flag changes are not seen here.
     */
    val homeFeatureEnabled = featureFlagsConfiguration.isHomeFeatureEnabled()

    val isErrorFlag = ObservableBoolean(false)

    @JvmField
    val refreshSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    @JvmField
    val eventSubject: io.reactivex.rxjava3.subjects.PublishSubject<HomeEvent> = androidx.activity.b_2.p("create(...)")

    /**
     * HomeDataLoadHandler emits here once the remote config values have been applied.
     */
    val reloadSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<SharedHolder> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    val recentItemIds = ArrayList<String>()

    /**
     * The styling lists loaded so far, by the page parameter of their section; HomeModelCombiner
     * stores each result here and rebuilds the styling sections from it.
     */
    internal val pagingStates = HashMap<String, List<app.product6.HomeStylingItem>>()

    /** Whether the home screen is shown (HomeFragment sets it on resume and pause); banners auto-scroll only then. */
    var isVisible = false

    /** The home's sections, one per gender tab; DeferredAction selects them by 1-based position. */
    val sections: List<Gender>
        get() = genders

    fun createEmptyResult(): ProductRecommendationBusinessModel {
        // Placeholder result with count 0, no title and no items.
        return ProductRecommendationBusinessModel(0, null, ArrayList())
    }

    // Emits again whenever the ids, the count or a reload request change
    fun combinedState(): io.reactivex.rxjava3.internal.operators.observable.ObservableMap<*, *> {
        val combined = io.reactivex.rxjava3.core.Observable.combineLatest(
            homeUseCase.observeIds(),
            homeUseCase.observeCount(),
            reloadSubject
        ) { t1, t2, t3 -> Triple(t1, t2, t3) }
        return io.reactivex.rxjava3.internal.operators.observable.ObservableMap(combined, HomeItemSelector<Any, Any>(this))
    }

    /** A tap on the emergency notice: its destination goes to viewMoreSubject, which opens it. */
    fun deleteCode(destination: BaseProperty?) {
        destination?.let { viewMoreSubject.onNext(it) }
    }

    fun onViewMoreClick(m: BaseProperty?) {

        // Only these two types have an analytics id. Other types skip logging but are still
        // forwarded to viewMoreSubject.
        val id = when (m) {

            is DeepLinkData -> "you_may_also_like"

            is NoDestination -> "sales_ranking"

            else -> null
        }
        id?.let {

            // The keyword logged comes from searchKeyword, not keywordField.
            firebaseAnalyticsManager.logHome(
                it,
                "click_view_more",
                keywords = searchKeyword.get()
            )
        }
        m?.let { viewMoreSubject.onNext(it) }
    }

    fun refreshState() {
        val isSwipeRefreshSupported = featureFlagsConfiguration.isSwipeRefreshSupported()
        if (isSwipeRefreshSupported) {
            // A null refreshing state leaves both isRefreshing and refreshingSubject untouched.
            refreshingFlag.getStateValue()?.let {
                isRefreshing.set(it)
                refreshingSubject.onNext(it)
            }
            // A null hasNext state counts as false, so the text is cleared.
            if (hasNextFlag.getStateValue() == true) updateText(keywordField.getStateValue())
            else clearText()
        } else {
            // Without swipe refresh the indicator is always forced off.
            isRefreshing.set(false)
            clearText()
        }
    }

    val scrollPositionSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = androidx.activity.b_2.p("create(...)")

    /** The position of the keyword picked in a keyword banner; sent before refreshSubject fires. */
    @JvmField
    val pageNumberSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** Taps on the label of the gender switch dialog, asking to go on to the next step. */
    @JvmField
    val moveNextSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Loads the styles of a styling section after the usual delay: ids are its style ids, tags its
     * hash tags and pinIds its product ids (one of them is set, as hasStyle says); isOfficial tells
     * official styles from user ones, hits the number asked for and sortKey their order. The
     * styling repository keys the result by the type, isOfficial and the ids, as
     * HomeModelCombiner looks it up. A section without a data type loads nothing.
     */
    fun scheduleLoad(
        ids: String? = null,
        tags: String? = null,
        pinIds: String? = null,
        isOfficial: Boolean,
        hits: Int,
        sortKey: String,
        hasStyle: CmsDataType?
    ) {
        if (hasStyle == null) return
        scheduleLoad(this, ids.orEmpty(), isOfficial, hits, tags.orEmpty(), pinIds.orEmpty(), sortKey, hasStyle)
    }

    @JvmField
    val searchKeyword = ObservableField("")

    companion object {

        // Loads the CMS data after a short delay
        @JvmStatic
        fun scheduleLoad(
            home: HomeViewModel2,
            query: String,
            isCached: Boolean,
            limit: Int,
            sort: String,
            filter: String,
            keywords: String,
            dataType: CmsDataType
        ) {
            // Returns at once. The load runs 200 ms later on the Timer's background thread, not on
            // the caller's thread.
            val timer = Timer()
            val task = DelayedLoadTask(
                    home,
                    query,
                    isCached,
                    limit,
                    sort,
                    filter,
                    keywords,
                    dataType
                )
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        try {
                            task.run()
                        } finally {
                            timer.cancel()
                        }
                    }
                },
                200
            )
        }

        @JvmStatic
        fun mapToListResult(home: HomeViewModel2, f: ProductListBusinessModel): ProductRecommendationBusinessModel {

            return ProductRecommendationBusinessModel(
                totalCount = f.totalCount ?: 0,
                title = f.title,
                items = f.getDistinctItems().map {
                    Item(
                        it.name,
                        it.imageUrl,
                        it.currency,
                        it.price,
                        it.productId,
                        it.flags.toProductFlags(),
                        it.discounted,
                        it.isFavorite,
                        it.colorChip,
                        it.l1Id,
                        it.repColorCode,
                        it.repL2Id,
                        it.dualPrice,
                        it.dualPriceCurrency,
                        it.priceGroupSequence,
                        it.rateAverage,
                        it.rateCount,
                        it.sizes,
                        // A single size shows its name, several show "first-last"
                        it.sizes?.run {
                            // For example, sizes S, M, L give "S-L", a lone M gives "M", and no
                            // sizes give "". A null size list also gives "".
                            when (size) { 0, 1 -> firstOrNull()?.name ?: "" else -> "${first().name}-${last().name}" }
                        } ?: "",
                        it.gender
                    ).apply { extraInfo = it.favoriteState }
                }.toMutableList())
        }
    }

    /** The paging state of the content list, as the list fragment reads it. */
    val pagingStatus: io.reactivex.rxjava3.core.Observable<PagingStatus>
        get() = pagingStatusSubject.hide()

    /** Emits when the emergency notice is to leave the list. */
    val emergencySubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> =
        io.reactivex.rxjava3.subjects.PublishSubject.create()
    val emergency: io.reactivex.rxjava3.core.Observable<SharedHolder>
        get() = emergencySubject.hide()

    /** The content the user picked through "view more". */
    val selectedItem: io.reactivex.rxjava3.core.Observable<BaseProperty>
        get() = viewMoreSubject.hide()

    val isHasMembershipPromotion: Boolean
        get() = hasMembershipPromotion

    /** Whether the pull-to-refresh indicator shows; refreshingSubject tells the screen of each change. */
    val isRefreshing = ObservableBoolean(false)
    val refreshingSubject: io.reactivex.rxjava3.subjects.PublishSubject<Boolean> =
        io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** Whether the home cells' texts keep their font padding; read once, from the site's configuration. */
    @JvmField
    val isStoreModeEnabled: Boolean = featureFlagsConfiguration.isRecommendationSimilarEnabled()

    /** A floating ticker's close icon: the ticker at position leaves the list (HomeFragment's PagingItemRemover takes countSubject), and stays off when home's view is built again. */
    fun onClickFloatingTicker(position: Int, linkUrl: String?) {
        countSubject.onNext(position)
        rankingSubject.value?.let { tickers -> rankingSubject.onNext(tickers.filterIndexed { index, _ -> index != position }) }
    }

    /** A home cell's tap, as its binding reports it: the same as its "view more" tap. */
    fun onViewMoreClicked(m: BaseProperty?) = onViewMoreClick(m)

    /** A collection header's tap, as its binding reports it: the same as its "view more" tap. */
    fun onItemClick(m: BaseProperty?) = onViewMoreClick(m)

    /** The app toolbar's title; the toolbar binding (view_app_toolbar) shows it. */
    @JvmField
    val title = ObservableField<String>()

    /** Whether the app toolbar shows its title. */
    @JvmField
    val titleVisible = ObservableBoolean(false)

    /** The app toolbar's icon; the toolbar binding reads it on each full bind. */
    @JvmField
    val iconState = IconState()

    /** Taps on the app toolbar's icon. */
    @JvmField
    val iconClicks: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** Whether the home screen's list shows; HomeBinding reads it and animates the list in or out. */
    @JvmField
    val listVisible = ObservableBoolean(false)

    /** Taps on the home screen's app toolbar; HomeBinding emits one per tap. */
    @JvmField
    val toolbarClickEvent: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** Whether the app toolbar shows its icon, the barcode button: home's does. */
    class IconState {
        var isIconVisible = true
    }
}
