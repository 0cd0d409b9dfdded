/*
 * Backs a favorites sheet: it holds the loaded product and its color groups, and toggles one
 * size's favorite state optimistically. toggleFavorite finds the color and size in colorGroups and
 * flips the flag on the size, or on its PLD when one is named. It updates the FavoriteButton at
 * once, then calls the product use case to add the item or update it. If that call fails, the flag
 * and button are rolled back. product must be loaded and colorGroups filled first; otherwise the
 * toggle returns without changes.
 */
package app.favorites3

import android.view.View
import app.config.SharedHolder
import app.product5.ProductViewModel
import app.product6.ProductBusinessModel
import app.viewmodel.BaseViewModel
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class FavoriteViewModel(
    useCase: FavoriteUseCase,
    private val productUseCase: ProductViewModel,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

    /**
     * Must be non-null with l1Id, productId and name set, or toggleFavorite returns without doing
     * anything.
     */
    var product: ProductBusinessModel? = null

    /**
     * Searched by color in toggleFavorite; each entry's sizeList holds the size items that can be
     * toggled.
     */
    val colorGroups = mutableListOf<FavoriteSelectionItem>()
    private val itemClickSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    private val listRefreshSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    val favoriteUseCase: FavoriteUseCase = useCase
    private val items = mutableListOf<Any>()

    /** The product's colors, built once from the first product emission. */
    val pendingItems = mutableListOf<FavoriteColorItem>()

    /** Signals that colorGroups has new entries. */
    val colorSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Signals that the size sheet is done and may close. */
    val sizeSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    val subscribeScheduler: Scheduler get() = subscribeOnScheduler

    val observeScheduler: Scheduler get() = observeOnScheduler

    /** The use case the selection sheet's done button reloads through. */
    val repository: FavoriteUseCase get() = favoriteUseCase

    /**
     * Returns the same scheduler as subscribeScheduler.
     */
    val scheduler: Scheduler get() = subscribeOnScheduler

    /**
     * Subscriptions made by toggleFavorite are added to this container.
     */
    val compositeDisposable get() = disposables

    /**
     * Example: for a size whose named PLD is a favorite, pld.isFavorite becomes false and the
     * button is unmarked before updateBasketItem runs. If the call errors, pld.isFavorite returns
     * to true and the button shows a favorite again.
     */
    fun toggleFavorite(view: View, colorItem: FavoriteColorItem, sizeItem: FavoriteSizeAndPldItem) {
        // An unknown color or size ends the call before any state or view is touched.
        val colorIndex = colorGroups.indexOfFirst { it.color == colorItem }

        if (colorIndex < 0) {
            return
        }

        val sizeIndex = colorGroups[colorIndex].sizeList.indexOfFirst { it == sizeItem }
        if (sizeIndex < 0) {
            return
        }

        // A view that is not a FavoriteButton also ends the call before anything changes.
        val button = view as? FavoriteButton ?: return
        val loaded = product
        if (loaded == null || loaded.l1Id == null || loaded.productId == null || loaded.name == null) {
            return
        }
        // The stored list element is re-read so the flag change hits the instance held in
        // colorGroups, not the argument.
        val sizeItem = colorGroups[colorIndex].sizeList[sizeIndex]
        val hasPld = sizeItem.hasPld
        // With a named PLD, the favorite flag lives on the PLD rather than on the size.
        val originalIsFavorite = if (hasPld) sizeItem.pld?.isFavorite == true else sizeItem.isFavorite

        if (hasPld) {
            sizeItem.pld?.isFavorite = !originalIsFavorite
        } else {
            sizeItem.isFavorite = !originalIsFavorite
        }

        // The button changes before the request so the screen reacts immediately; errorAction
        // undoes this if needed.
        if (!originalIsFavorite) {
            button.markAsFavorite(null)
        } else {
            button.setFavorite(false)
        }

        // Captures the pre-toggle state, so a failure of either request restores both the model
        // and the button.
        val errorAction: (e: Throwable) -> Unit = {
            if (hasPld) {
                sizeItem.pld?.isFavorite = originalIsFavorite
            } else {
                sizeItem.isFavorite = originalIsFavorite
            }
            button.setFavorite(originalIsFavorite)
        }

        // Without a PLD the SKU is looked up by color and size only
        val pldDisplayCode = sizeItem.pld?.displayCode
        // The SKU is needed only for its l2Id; when no SKU matches, l2Id is sent as null.
        val skuToFind = product?.let { current ->
            if (pldDisplayCode == null) {
                current.findSku(colorItem.displayCode, sizeItem.displayCode)
            } else {
                // With a PLD, the color, size and PLD display codes must all match, and the first
                // match wins.
                current.skus?.firstOrNull {
                    it.color?.displayCode == colorItem.displayCode &&
                        it.size?.displayCode == sizeItem.displayCode &&
                        it.pld?.displayCode == pldDisplayCode
                }
            }
        }
        val l2Id = skuToFind?.l2Id
        val product = product
        // This local copy lets the compiler smart-cast product in the calls below.
        if (product == null || product.l1Id == null || product.productId == null || product.name == null) {
            return
        }

        with(disposables) {
            // An item that is already a favorite goes to updateBasketItem, whose completion logs a
            // removal; otherwise it goes to addToBasket.
            if (originalIsFavorite) {
                productUseCase.updateBasketItem(
                            product.l1Id ?: "",
                            colorItem.code,
                            sizeItem.code,
                            sizeItem.pld?.code,
                            l2Id
                        ).subscribeBy(onError = errorAction, onComplete = { timber.log.Timber.d("Product removed from favorites for L1ID ${this@FavoriteViewModel.product?.l1Id} and L2ID $l2Id") }).addTo(this)
            } else {
                productUseCase.addToBasket(
                            product.productId ?: "",
                            product.name ?: "",
                            product.l1Id ?: "",
                            colorItem.code,
                            sizeItem.code,
                            sizeItem.pld?.code,
                            l2Id
                        ).subscribeBy(onError = errorAction, onComplete = { timber.log.Timber.d("Product added to favorites for L1ID ${this@FavoriteViewModel.product?.l1Id} and L2ID $l2Id") }).addTo(this)
            }
        }
    }
}
