/*
 * Runs one of several side effects as an Rx Action, picked by `kind`; `target` is cast to the type
 * each branch expects. The branches push state into subjects (unlinked linkage, zero count,
 * loading or processing flags, withdrawn status), clear preferences or stores, start a d払い-style
 * payment, prune cached products, or clear the WebView cache.
 */
package account.linkage

import agegate.AgeGateDialogFragment
import android.webkit.WebView
import app.device.data.DeviceAuthRepository
import app.preferences.AccountRepositoryImpl
import app.product4.ProductCacheRepository
import app.product4.ProductColorIdGetter
import app.product4.ProductColorLinkFilter
import app.payment.bank.BankAccountViewModel
import payment2.CardListViewModel
import app.payment.card.CardRegisterViewModel
import app.favorites3.ProductPresenter
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductColorCache_
import app.config.ContextHolder
import core.ProductInfoFragment
import app.provider.DocomoViewModel
import io.objectbox.query.QueryBuilder
import io.reactivex.functions.Action
import payment.PaymentMethod
import app.product5.ProductDetailViewModel
import app.remoteconfig2.StartupPresenter
import app.storeselection2.StoreSelectionPresenter

class DeferredRunnable(@JvmField val target:Any, @JvmField val kind:Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as AccountLinkageRepository).let {

                // The pair (false, null) means not linked and no linkage result.
                it.linkageSubject.onNext(Pair(false, null))
            }
            1 -> (target as DeviceAuthRepository).let {

                it.newPreferences.clearAll()
            }
            2 -> (target as () -> Any?).let {
                val analytics = AgeGateDialogFragment.analytics
                it.invoke()
            }
            3 -> (target as AccountRepositoryImpl).let {
                // The count is reset to 0 after the store is cleared, so observers never see a
                // count left over from a cleared store.
                it.store.clear()
                it.countSubject.onNext(0)
            }
            4 -> (target as ProductCacheRepository).let {
                // Seven days in milliseconds
                val weekAgo = System.currentTimeMillis() - 604800000L
                val productQuery: QueryBuilder<ProductCache> = it.productBox.query()
                val cursorFactory = ProductCache_.__CURSOR_FACTORY
                productQuery.g(weekAgo)
                // These are the products the query built with the `weekAgo` cutoff matches.
                val originalProducts: List<ProductCache> = productQuery.build().find()
                val originalProductIds = originalProducts.map { product -> product.id }
                val colorBox = it.colorBox
                val colorQuery: QueryBuilder<ProductColorCache> = colorBox.query()
                colorQuery.equal(ProductColorCache_.pending, true)
                val colors: List<ProductColorCache> = colorQuery.build().find()
                // Color rows marked pending are filtered and then mapped to product ids.
                val currentProductIds = colors.asSequence().filter(ProductColorLinkFilter).map(ProductColorIdGetter).toList()
                // Only ids in both lists are removed. For example, color ids [1, 2, 3] and product
                // ids [2, 3, 4] give [2, 3].
                val productIds = currentProductIds.intersect(originalProductIds).toLongArray()
                // Colors are removed before products, and both removals use the same id array.
                colorBox.query().`in`(ProductColorCache_.id, productIds).build().remove()
                it.productBox.query().`in`(ProductCache_.id, productIds).build().remove()

            }
            5 -> (target as CardListViewModel).let {

                it.loadingSubject.onNext(false)
            }
            6 -> (target as DocomoViewModel).let {
                // The processing flag is raised before the payment starts, so observers can react
                // before `startPayment` runs.
                it.processingSubject.onNext(true)
                val designatedCode = it.dPayDesignatedCode
                it.paymentDataManager.startPayment(designatedCode, PaymentMethod.D_PAY)
            }
            7 -> (target as BankAccountViewModel).let {

                it.hideLoading()
            }
            8 -> (target as CardRegisterViewModel).let {

                it.hideLoading()
            }
            9 -> (target as ProductPresenter).let {

                it.selectionSubject.onNext(ProductInfoFragment)
            }
            10 -> (target as ProductDetailViewModel).let {

                it.markOffline()
            }
            11 -> (target as StoreSelectionPresenter).let {

                it.markOffline()
            }
            12 -> (target as StartupPresenter).let {
                // The error flag is cleared before the withdrawn event, so subscribers that read
                // it see false.
                it.errorOccurred = false
                it.withdrawnSubject.onNext(true)
            }
            else -> (target as ContextHolder).let {

                WebView(it.appContext).clearCache(true)
            }
        }
    }


}
