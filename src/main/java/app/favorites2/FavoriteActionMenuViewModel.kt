/*
 * Holds the state behind the favorites action menu: a list of favorite items with a subject that
 * announces each replacement, plus an observable message and color for the status line.
 * FavoriteListUpdater refills the list and emits it. DeleteFailureConsumer and other callers pass
 * one status to showActionMenuStatus, which copies that status's resources into the bound fields.
 */
package app.favorites2

import app.analytics.AnalyticsTracker
import app.analytics.CertonaTracker
import app.product5.ProductViewModel
import app.viewmodel.BaseViewModel
import com.dorritor.my.catalogue.R
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

class FavoriteActionMenuViewModel(
    val useCase: FavoriteStatusUseCase,
    val productUseCase: ProductViewModel,
    val analyticsManager: AnalyticsTracker,
    val certonaDataCollectionManager: CertonaTracker,
) : BaseViewModel(useCase) {

    /**
     * Each status pairs a string resource for the message with a color resource, so one call
     * updates both bound fields together.
     */
    enum class ActionMenuStatus(val message: Int, val color: Int) {
        ADD_SUCCESSFULLY(R.string.text_added_wishlist, R.color.secondary_teal),
        HAS_BEEN_ADDED(R.string.text_item_already_added, R.color.tertiary_gray_500),
        DELETE_FAILED(R.string.text_error_failed_remove_wishlist, R.color.error_red),
        ALL_ITEM_DELETED(R.string.text_all_removed, R.color.tertiary_gray_500),
        EMPTY(R.string.wishlist_action_menu_empty_item, R.color.tertiary_gray_500);
    }

    /**
     * Refilled in place by FavoriteListUpdater, which then emits this same instance on
     * favoriteItemsSubject.
     */
    val favoriteItems = ArrayList<FavoriteProductItem>()
    val favoriteItemsSubject: PublishSubject<ArrayList<FavoriteProductItem>> = PublishSubject.create()

    @JvmField
    val actionMenuMessage: ObservableField<Int> = ObservableField(R.string.wishlist_action_menu_empty_item)
    @JvmField
    val actionMenuColor: ObservableField<Int> = ObservableField(R.color.secondary_teal)


    fun showActionMenuStatus(status: ActionMenuStatus) {
        actionMenuMessage.set(status.message)
        actionMenuColor.set(status.color)
    }
}
