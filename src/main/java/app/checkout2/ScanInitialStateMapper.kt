package app.checkout2

import app.storemode.StoreModeBusinessModel
import com.quamenix.data.mirifen.entity.MiriFenBasketRequest
import com.quamenix.data.preferences.entity.StoreMode
import io.reactivex.rxjava3.functions.Function

/**
 * The personal-checkout basket of a store mode: its store and each scanned product (SKU code, group code, amount, the
 * representative colour, size and length names, and the tags read for it).
 */
object ScanInitialStateMapper : Function<Pair<StoreMode, List<StoreModeBusinessModel>>, MiriFenBasketRequest> {
    override fun apply(input: Pair<StoreMode, List<StoreModeBusinessModel>>): MiriFenBasketRequest {
        val (storeMode, items) = input
        return MiriFenBasketRequest(storeMode.storeId, storeMode.storeName, items.map {
            MiriFenBasketRequest.Item(it.imsL2Id, it.communicationCode, it.amount, it.name.orEmpty(),
                it.repColor?.name.orEmpty(), it.repSize?.name.orEmpty(), it.repPld?.name.orEmpty(),
                it.pluInfo.map { plu -> MiriFenBasketRequest.Item.PluInfo(plu.l3Id, plu.epc) })
        })
    }
}
