package app.product5

import app.stock.StoreListBusinessModel
import io.reactivex.rxjava3.functions.Function

/** The names of the stores of a store list; stores without a name are left out. */
object StoreListMapper : Function<StoreListBusinessModel, List<String>> {
    override fun apply(storeList: StoreListBusinessModel): List<String> =
        storeList.stores.orEmpty().mapNotNull { it.storeName }
}
