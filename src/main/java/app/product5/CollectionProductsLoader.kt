/*
 * Takes a collection result and, when it has entries, builds matching comma-joined lists of ids
 * and price groups and starts a store search for them through the view model's search data
 * manager. The search runs on the view model's subscribe scheduler, completes quietly on error,
 * and its subscription is added to disposables12. An empty collection list starts no search.
 */
package app.product5

import app.product6.CollectionProductBusinessModel
import io.reactivex.rxjava3.kotlin.addTo

internal class CollectionProductsLoader(
        private val viewModel: ProductDetailViewModel
) : (CollectionProductBusinessModel) -> Unit {

    override fun invoke(f: CollectionProductBusinessModel) {
        val collections = f.collectionModel

        with(viewModel) {
            if (collections.isNotEmpty()) {

                // Builds ids and price groups in step and adds a comma after every entry except
                // the last. For example, ids A and B with groups 1 and 2 give "A,B" and "1,2".
                val (pcCodes, wcsCodes) = collections.foldIndexed("" to "") { idx, (_pcCodes, _wcsCodes), collection ->
                    val pcCodes = "$_pcCodes${collection.id}"
                    val wcsCodes = "$_wcsCodes${collection.priceGroup}"
                    when (idx != collections.lastIndex) {
                        true ->
                            pcCodes.plus(",") to wcsCodes.plus(",")
                        else ->
                            pcCodes to wcsCodes
                    }
                }

                // The key string includes productId, and limit 20 from offset 0 asks for the first
                // page of up to 20 results.
                searchDataManager.searchStoresWithDefaults("key_collection_model_product-$productId",
                        pcCodes = pcCodes,
                        wcsCodes = wcsCodes,
                        locale = commonPreferencesDataManager.getLocale(),
                        subStore = false,
                        limit = 20,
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
