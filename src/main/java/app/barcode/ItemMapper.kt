/*
 * Maps a reader model to BarcodeHistoryItem as an Rx Function, turning a null name, colour code or
 * image URL into an empty string and null lists into empty lists, with isFavorite always false.
 */
package app.barcode

import barcode.reader.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.functions.Function

class ItemMapper(private val viewModel: BarcodeHistoryViewModel) :
    Function<BarcodeReaderBusinessModel, BarcodeHistoryItem> {

  override fun apply(it: BarcodeReaderBusinessModel): BarcodeHistoryItem {
    return BarcodeHistoryItem(
        productId = it.productId,
        l1Id = it.l1Id,
        l2Id = it.l2Id,
        repL2Id = it.repL2Id,
        name = it.name ?: "",
        repColorDisplayCode = it.repColorDisplayCode ?: "",
        imageUrl = it.imageUrl ?: "",
        isFavorite = false,
        colors = it.colors ?: emptyList(),
        sizes = it.sizes ?: emptyList(),
        plds = it.plds ?: emptyList(),
        priceGroupSequence = it.priceGroupSequence,
        price = it.price
    )
  }
}
