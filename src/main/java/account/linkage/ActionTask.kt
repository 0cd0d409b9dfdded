/*
 * Runs one of eighteen callbacks as an RxJava Action, picked by kind (0 to 16, with every other
 * value going to the web view branch), on target cast to the type that branch expects. A
 * mismatched target throws ClassCastException. Many branches push a value into a subject or call a
 * markOffline or loading method. Kind 14 also logs a begin_checkout analytics event built from the
 * current basket.
 */
package account.linkage

import app.analytics.AnalyticsTracker3
import app.barcode.BarcodeHistoryInteractor
import app.checkout2.CheckoutViewModel
import app.checkout2.ScanProductItem
import app.cms.CmsRepositoryImpl
import app.config.SharedHolder
import app.device.data.DeviceAuthRepository
import app.favorites.FavoritesPresenter
import app.favorites3.ProductPresenter
import app.menu.NotificationSettingsPresenter
import app.payment.card.CardRegisterViewModel
import app.payment.dialog.PaymentCardViewModel
import app.product4.ProductRepositoryImpl
import app.product5.ProductDetailViewModel
import app.search.history.SearchHistoryRepositoryImpl
import app.search3.SearchPresenter
import app.webview2.BaseWebViewModel
import com.dorritor.ja.catalogue.App
import membership.MembershipPresenter
import payment2.CardListViewModel
import io.reactivex.rxjava3.functions.Action

class ActionTask(val target: Any, val kind: Int) : Action {
    override fun run() {
        when(kind) {
            0 -> (target as AccountRepository<Any, Any>).linkageSubject.onNext(Pair(false, null))
            1 -> androidx.activity.b_2.q((target as CmsRepositoryImpl<*, *, *, *, *>).sharedPreferences, "key_show_home_tutorial", false)
            2 -> (target as DeviceAuthRepository).let { appAdapterDataManager ->
                appAdapterDataManager.appDatabaseFactory.saveUser(appAdapterDataManager.accountPreferencesDataManager)
                appAdapterDataManager.accountPreferencesDataManager.refresh()
            }
            3 -> (target as SearchHistoryRepositoryImpl<*>).local.clear()
            4 -> (target as ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>).storeModeListSubject.onNext(emptyList())
            5 -> (target as CardListViewModel).refreshCards(false)
            6 -> (target as PaymentCardViewModel).hideLoading()
            7 -> (target as CardRegisterViewModel).loadingSubject2.onNext(false)
            8 -> with(target as App) {
                // The old member id is reset to empty only when one is stored, so an id that is
                // already empty causes no setter call.
                if (userRepository.getOldPlstMemberId().isNotEmpty()) userRepository.setOldPlstMemberId("")
            }
            9 -> (target as NotificationSettingsPresenter).markOffline()
            10 -> (target as BarcodeHistoryInteractor).markOffline()
            // Each run advances the page counter by one.
            11 -> (target as FavoritesPresenter).pageIndex++
            12 -> (target as ProductPresenter).errorSubject.onNext(SharedHolder)
            13 -> (target as MembershipPresenter).markOffline()
            14 -> (target as CheckoutViewModel).apply {
                dismissSubject.onNext(SharedHolder)
                // dismissSubject has already been signalled, so a null basket value only skips the
                // event. A missing l2Id or name becomes an empty string, and a missing price
                // becomes 0.0.
                val scannedItems = basketSubject.value?.map { item: ScanProductItem ->
                    AnalyticsTracker3.ScannedItem(item.l2Id.orEmpty(), item.name.orEmpty(), item.price ?: 0.0, item.amount)
                }
                scannedItems?.let { itemList ->
                    val currentStoreId = storeId
                    val manager = firebaseAnalyticsManager
                    val items = itemList.map { androidx.core.os.bundleOf("item_id" to it.productId, "item_name" to it.productName, "price" to it.price, "quantity" to it.quantity) }
                    // The value is the sum of price times quantity. For example, items (100.0, 2)
                    // and (50.0, 1) give 250.0.
                    val effectivePrice = itemList.map { it.price * it.quantity }.sum()
                    val params = androidx.core.os.bundleOf("currency" to manager.featureFlagsConfig.getCurrency(), "value" to effectivePrice, "items" to items, "ua_event_category" to "personal_check_out", "store_id" to currentStoreId)
                    manager.logEvent(params, "begin_checkout")
                }
            }
            15 -> (target as ProductDetailViewModel).recommendationLoadingSubject.onNext(SharedHolder)
            16 -> (target as SearchPresenter).markOffline()
            else -> (target as BaseWebViewModel).apply { this.currentUrl?.let { url -> errorMessageSubject.onNext(url); currentUrl = null } }
        }
    }
}
