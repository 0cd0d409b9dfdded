/*
 * Builds the checkout basket request from a store mode and its items: the store's id and name,
 * then one entry per item.
 */
package app.checkout2

import app.storemode.StoreModeBusinessModel
import com.quamenix.data.mirifen.entity.MiriFenBasketRequest
import com.quamenix.data.preferences.entity.StoreMode

object BasketRequestMapper : yq.j_2<Pair<StoreMode, List<StoreModeBusinessModel>?>, MiriFenBasketRequest> {

  override fun apply(input: Pair<StoreMode, List<StoreModeBusinessModel>?>): MiriFenBasketRequest {
    val storeMode = input.first
    val items = input.second
    // A null item list throws here; an empty one yields a request with no items.
    return MiriFenBasketRequest(storeMode.storeId, storeMode.storeName, items!!.map {
      // Only the first color, size and length names are sent, each empty when absent; each PLU
      // item keeps its l3Id and epc.
      MiriFenBasketRequest.Item(it.itemCode, it.groupCode, it.quantity,
          it.name ?: "",
          it.colors?.firstOrNull()?.name ?: "",
          it.sizes?.firstOrNull()?.name ?: "",
          it.lengths?.firstOrNull()?.name ?: "",
          it.pluItems.map { pluItem ->
            MiriFenBasketRequest.Item.PluInfo(pluItem.l3Id,
                pluItem.epc)
          })

    })
  }

}
