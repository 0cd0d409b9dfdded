/*
 * Runs one of several unrelated completion steps, such as cache cleanup, loading-finished
 * callbacks, an analytics event or a refresh emission, depending on kind. Each run casts owner to
 * the type that its kind expects, so an owner of any other type makes the cast throw. Any kind
 * outside 0 to 9 falls to the store-list branch.
 */
package app.favorite

import app.catalogue.BaseUseCase
import app.common.RefreshEvent
import app.data.cache.CacheDataManager
import app.home.HomeUseCase
import membership.MembershipPresenter
import app.orderstatus.OrderStatusViewModel
import app.payment.PaymentWithdrawalViewModel
import app.payment.bank.BankAccountListViewModel
import app.payment2.CardListViewModel
import app.product4.ProductLocalStore
import app.product4.ProductSkuHasProductPredicate
import app.product4.SkuProductIdMapper
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductSkuCache_
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import io.reactivex.rxjava3.functions.Action

// Action shared by several owners; kind selects which owner's work runs.
class CacheCleanupTask(val owner: Any, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // The store is cleared before the empty result is emitted, so observers receive
                // the empty favorites only after the store has been emptied.
                val repository = owner as LocalFavoriteRepository
                repository.store.clear()
                // The mapper is given an empty list to build the "no favorites" value that
                // observers receive after the clear.
                val favoriteAll = repository.favoriteAllMapper.convert(emptyList())
                repository.favoriteAllSubject.onNext(favoriteAll)
            }
            1 -> {
                (owner as CacheDataManager).local.store.clear()
            }
            2 -> {
                val store = owner as ProductLocalStore
                // A product counts as expired only when its updatedAt is strictly below this
                // cutoff, because less() leaves equal timestamps in place.
                val threshold = System.currentTimeMillis() - 604800000
                val expired = store.productBox.query().less(ProductCache_.updatedAt, threshold).build().find()
                val expiredIds = expired.mapTo(ArrayList()) { it.id }
                val skuBox = store.skuBox
                // These SKUs are either favorite or unsynced. The product ids they yield protect
                // their products from removal.
                val skus = skuBox.query().equal(ProductSkuCache_.isFavorite, true).or().equal(ProductSkuCache_.isSynced, false).build().find()
                // Only products that are expired and not referenced by a favorite or not yet synced
                // SKU are removed.
                val ids = expiredIds.subtract(skus.asSequence()
                    .filter(ProductSkuHasProductPredicate)
                    .map(SkuProductIdMapper)
                    .toList())
                    .toLongArray()
                // The SKU and product deletions use the same id array. When no product is expired,
                // ids is empty and neither query matches anything.
                skuBox.query().`in`(ProductSkuCache_.productId, ids).build().remove()
                store.productBox.query().`in`(ProductCache_.id, ids).build().remove()
            }
            3 -> {
                (owner as PaymentWithdrawalViewModel).analyticsListener
                    ?.sendEvent("uniqlo_pay", "uniqlo_pay_withdrawal", "withdrawal_by_customer")
            }
            4 -> {
                (owner as CardListViewModel).onRequestFinished()
            }
            5 -> {
                (owner as BankAccountListViewModel).onRequestFinished()
            }
            6 -> {
                (owner as BaseUseCase).onLoadingFinished()
            }
            7 -> {
                (owner as HomeUseCase).onLoadingFinished()
            }
            8 -> {
                (owner as MembershipPresenter).view.onCompleted()
            }
            9 -> {
                (owner as OrderStatusViewModel).refreshSubject.onNext(RefreshEvent)
            }
            else -> {
                (owner as StoreListUseCaseImpl).onLoadingFinished()
            }
        }
    }
}
