package app.favorites

import account.settings2.AccountSettingBusinessModel
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.catalogue.CollectionProductIds
import app.config.SharedHolder
import app.config.SiteConfig
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.paging.PagingStatus
import app.product6.BasketOrderDetailBusinessModel
import app.productlist3.FavoriteProductItem
import app.viewmodel.BaseViewModel
import basket.purchase.PurchaseUseCase
import com.quamenix.data.collection.entity.RegistrationItem
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import membership.MembershipView

/**
 * Holds the favorites list state. Events go out through the subjects, and bound values are held in
 * the observable fields.
 */
class BackInStockViewModel(
    val favoriteListUseCase: FavoritesView,
    val cartUseCase: PurchaseUseCase,
    val membershipUseCase: MembershipView,
    val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val certonaDataCollectionManager: CertonaTracker,
    featureFlagsConfiguration: SiteConfig,
    val subscribeOnScheduler: Scheduler,
    val computationScheduler: Scheduler
) : BaseViewModel(favoriteListUseCase) {

    var latestState: AccountSettingBusinessModel? = null
    var isSyncing: Boolean = false
    /**
     * LinkedHashSet keeps items in selection order and stores an equal item only once.
     */
    val selectedProductItems: LinkedHashSet<FavoriteProductItem> = LinkedHashSet()
    var pendingAction: Runnable? = null
    val loadObservable: PublishSubject<SharedHolder> = PublishSubject.create()
    val favoriteItems: ArrayList<FavoriteProductItem> = ArrayList()
    val removedItemSubject: PublishSubject<Pair<Int, FavoriteProductItem>> = PublishSubject.create()
    val refreshSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    /**
     * BehaviorSubject replays the latest list to each new subscriber.
     */
    val itemListSubject: BehaviorSubject<List<FavoriteProductItem>> = BehaviorSubject.create()
    val networkState: ObservableField<Boolean> = ObservableField()
    val errorSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val loginStateSubject: PublishSubject<Pair<Boolean, BasketOrderDetailBusinessModel>> = PublishSubject.create()
    val loadingFlag: ObservableBoolean = ObservableBoolean(false)
    val emptyFlag: ObservableInt = ObservableInt()
    val notifySubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val registrationSubject: PublishSubject<RegistrationItem> = PublishSubject.create()
    val analyticsSubject: PublishSubject<PagingStatus> = PublishSubject.create()
    /**
     * Starts at 0. The offline fallback in CardListViewModel fills it only when it holds -1.
     */
    val itemCount: ObservableInt = ObservableInt(0)
    val visibleFlag: ObservableBoolean = ObservableBoolean(true)
    val syncFlag: ObservableBoolean = ObservableBoolean()
    /** Whether the member has premium status; set from the membership state. */
    val premiumStateSubject: ObservableBoolean = ObservableBoolean()
    /** Taps on the list header, sent by the list binding. */
    val eventRelay: PublishSubject<app.event.HeaderClickEvent> = PublishSubject.create()
    /** The computation scheduler for the list binding's timers, which run on RxJava 3. */
    val scheduler: io.reactivex.rxjava3.core.Scheduler
        get() = io.reactivex.rxjava3.schedulers.Schedulers.computation()
    /** The favorites listed, under the name the item rows read them by. */
    val items: ArrayList<FavoriteProductItem>
        get() = favoriteItems
    /** The items taken off the list by their favorite button, which the next load removes. */
    val selectedIds: LinkedHashSet<FavoriteProductItem>
        get() = selectedProductItems
    /** Set while the favorites load (see LoadingStateMapper); the rows disable add-to-cart meanwhile. */
    val isLoading: ObservableBoolean
        get() = visibleFlag

    /** The back-in-stock button of an item row. */
    fun notifyItem(product: FavoriteProductItem?) = notifyBackInStock(product)

    /** The price flags of the item rows: discounted (off) and the checkout flag (see isCheckoutEnabled). */
    val priceDisplayFlag: Boolean
        get() = isPromotionEnabled
    val priceExtraDisplayFlag: Boolean
        get() = isCheckoutEnabled

    /** The use cases and scheduler under the names the favorites list screen reads them by. */
    val favoriteUseCase: FavoritesView
        get() = favoriteListUseCase
    val basketUseCase: PurchaseUseCase
        get() = cartUseCase
    val accountUseCase: MembershipView
        get() = membershipUseCase
    val subscribeScheduler: Scheduler
        get() = subscribeOnScheduler

    /** Set by a failed load (see CardListViewModel), so a recreated list view loads again. */
    val shouldReload: Boolean
        get() = isUpdating

    /** The favorites list states: loading, loaded and failure (LoadingStateMapper, CardListViewModel). */
    val loadStates: PublishSubject<PagingStatus>
        get() = analyticsSubject
    /** Item row taps, as position and item (sent by the item row binding). */
    val productClicks: PublishSubject<Pair<Int, FavoriteProductItem>>
        get() = removedItemSubject
    /** Taps on the list header, which open the store list. */
    val storeListClicks: PublishSubject<app.event.HeaderClickEvent>
        get() = eventRelay
    val scrollToTopEvents: PublishSubject<SharedHolder>
        get() = refreshSubject
    /** Sent by notifyBackInStock when the account is not linked yet. */
    val bisLoginRequired: PublishSubject<SharedHolder>
        get() = notifySubject
    val registrationRequests: PublishSubject<RegistrationItem>
        get() = registrationSubject
    /** Sent by the login dialog's login button. */
    val loginRequests: PublishSubject<SharedHolder>
        get() = loadObservable
    /** Each basket summary after an add to cart, paired with the syncing flag (BasketPairEmitter). */
    val addToBasketResults: PublishSubject<Pair<Boolean, BasketOrderDetailBusinessModel>>
        get() = loginStateSubject
    /** The list's bottom padding, which the list binding reads from emptyFlag. */
    val listBottomOffset: ObservableInt
        get() = emptyFlag
    /** Whether the app may post notifications; the screen sets it on every resume. */
    val notificationEnabled: ObservableBoolean = ObservableBoolean()
    /** The items taken off the list and not yet removed on the server. */
    val pendingChanges: LinkedHashSet<FavoriteProductItem>
        get() = selectedProductItems

    fun pendingChangeItems(): List<FavoriteProductItem> = selectedProductItems.toList()

    /**
     * Loads the favorites: the next page, or the first one again when [reload] is set; [items]
     * are removed first (see removeItems), and the first page is loaded again after them, as
     * only its load sends the changes to the server.
     */
    fun fetchFavorites(reload: Boolean = false, items: List<FavoriteProductItem> = emptyList()) =
        removeItems(items, reload || items.isNotEmpty())

    /**
     * Initializers run in declaration order, so the session cache is cleared before
     * isMembershipEnabled and isCheckoutEnabled read the configuration.
     */
    init {
        featureFlagsConfiguration.clearSessionCache()
    }

    var isUpdating: Boolean = false
    val isPromotionEnabled: Boolean = false
    val isMembershipEnabled: Boolean = featureFlagsConfiguration.isNotificationsEnabled
    val isCheckoutEnabled: Boolean = featureFlagsConfiguration.isCheckoutFeatureEnabled

    /**
     * A null product sends no analytics but still goes through the linkage check. Once linked, a
     * null product fails the checks below.
     */
    fun notifyBackInStock(product: FavoriteProductItem?) {
        when (product) {
            null -> {
            }
            else -> {
                analyticsManager.sendEvent(
                    category = "Products",
                    action = "Click_BackInStock",
                    eventParam = product.l2id
                )
                firebaseAnalyticsManager.sendUaEvent(
                    category = "wishlist",
                    action = "back_in_stock_notification",
                    label = product.l2id
                )
            }
        }
        // Without a linked account, ask for linking and retry once it is done
        if (latestState?.hasLinkage != true) {
            notifySubject.onNext(SharedHolder)
            // The task keeps the product, so PreferencesHolder can run it after linkage. A second
            // call before linking replaces the earlier pending action.
            pendingAction = Runnable { notifyBackInStock(product) }
            return
        }
        // Each check throws IllegalArgumentException when the value is null.
        requireNotNull(product?.l2id)
        requireNotNull(latestState?.email)
        requireNotNull(product?.id)
        // The linked account may register: the screen opens the registration dialog for this item.
        registrationSubject.onNext(
            RegistrationItem(product!!.l2id, product.id, product.colorCode, product.sizeCode, product.pldCode)
        )
    }

    /**
     * Resets isUpdating, which the failure handler sets. The selection is cleared only when items
     * were passed, so a plain reload keeps it.
     */
    fun removeItems(deleteIds: List<FavoriteProductItem> = emptyList(), reload: Boolean = false) {
        isUpdating = false
        favoriteListUseCase.loadFavorites(deleteIds, reload)
        if (deleteIds.isNotEmpty()) {
            selectedProductItems.clear()
        }
    }

    /**
     * Output follows selection order, one entry per selected item.
     */
    fun getSelectedItems(): ArrayList<CollectionProductIds> {
        return selectedProductItems
            .map { item ->
                CollectionProductIds(
                    l1Id = item.l1Id,
                    colorCode = item.colorCode,
                    sizeCode = item.sizeCode,
                    pldCode = item.pldCode,
                    l2Id = item.l2id
                )
            }
            .toCollection(arrayListOf())
    }
}

/**
 * Passes the removed favorites on as the ids [FavoritesView.loadFavorites] takes, in the same order.
 */
private fun FavoritesView.loadFavorites(deleteIds: List<FavoriteProductItem>, reload: Boolean) =
    loadFavorites(deleteIds.map {
        CollectionProductIds(l1Id = it.l1Id, colorCode = it.colorCode, sizeCode = it.sizeCode, pldCode = it.pldCode, l2Id = it.l2id)
    }, reload)
