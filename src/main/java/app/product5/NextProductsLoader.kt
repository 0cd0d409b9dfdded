/*
 * Takes a next-products result and, when it is non-empty, starts a store search for one result.
 * Each product id is paired with each of its price groups, so both code lists keep the same order.
 * The search runs on the subscribe scheduler, errors complete silently, and the subscription goes
 * into disposables12.
 */
package app.product5

import app.product6.NextProductBusinessModel
import io.reactivex.rxjava3.kotlin.addTo

internal class NextProductsLoader(
        private val viewModel: ProductDetailViewModel
) : (NextProductBusinessModel) -> Unit {

    override fun invoke(r: NextProductBusinessModel) {
        val nextPorducts = r.nextModel

        with(viewModel) {
            if (nextPorducts.isNotEmpty()) {
                var pcCodes = ""
                var wcsCodes = ""
                nextPorducts.forEach {
                    val id = it.id
                    // the product code is repeated once per price group
                    it.priceGroups.forEach {
                        pcCodes += "$id,"
                    }
                    // Every product adds a trailing comma, and removeSuffix below strips only the
                    // final one. For example, product P with groups 1 and 2 gives pcCodes "P,P,"
                    // and wcsCodes "1,2,", so each id lines up with one group.
                    wcsCodes += it.priceGroups.joinToString(",") + ","
                }
                searchDataManager.searchStoresWithDefaults("key_next_model_product-$productId",
                        pcCodes = pcCodes.removeSuffix(","),
                        wcsCodes = wcsCodes.removeSuffix(","),
                        locale = commonPreferencesDataManager.getLocale(),
                        subStore = false,
                        limit = 1,
                        offset = 0
                )
                        .subscribeOn(subscribeOnScheduler)
                        .onErrorComplete()
                        .subscribe()
                        .addTo(disposables12)
            }
        }
    }
}
