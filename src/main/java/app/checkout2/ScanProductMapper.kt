/*
 * Converts scan entities into store-mode business models, one at a time or as a merged list where
 * repeated scans of one l2Id become one counted entry. Both paths share toProductItem, which maps
 * each nested size, pld and colour; paged conversion is not supported.
 */
package app.checkout2

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2
import app.storemode.StoreModeBusinessModel
import com.quamenix.data.mirifen.entity.ScanProduct
import com.quamenix.data.product.entity.ProductColor

class ScanProductMapper : Converter<StoreModeBusinessModel, ScanProduct> {

    override fun convert(entity: ScanProduct): StoreModeBusinessModel = entity.toProductItem()

    // Scans sharing an l2Id are merged into one entry moved to the top, with the scan count and PLU list accumulated.
    override fun convertAll(entities: List<ScanProduct>): MutableList<StoreModeBusinessModel> {
        val result = mutableListOf<StoreModeBusinessModel>()
        // For scans A, B, A: [A×1], then [B×1, A×1], then A is found, removed and re-added on top
        // as [A×2, B×1] with two Plu entries. Null l2Ids compare equal, so they merge too.
        entities.forEach { productItem ->
            val index = result.indexOfFirst { it.l2Id == productItem.l2Id }
            var handledItem = productItem.toProductItem()
            var amount = 0
            if (index != -1) {
                val previousItem = result[index]
                // The new model's own amount of 1 is discarded; the previous count plus one is
                // stored.
                amount = previousItem.amount
                handledItem = handledItem.copy(
                        pluInfo = previousItem.pluInfo + handledItem.pluInfo,
                )
                result.removeAt(index)
            }
            result.add(0, handledItem.copy(amount = amount + 1))
        }
        return result
    }

    override fun convertPaged(entity: MappingResponse?): MutableList<StoreModeBusinessModel> {
        // Any call throws, so callers use convert or convertAll.
        throw UnsupportedOperationException("undefined")
    }

    /**
     * Each scan maps to amount 1 with one Plu of its l3Id and epc. Sizes with hidden true are
     * dropped, while null or false are kept, and a null size code becomes an empty string.
     */
    private fun ScanProduct.toProductItem(): StoreModeBusinessModel = StoreModeBusinessModel(
            productId = productId,
            l1Id = l1Id,
            l2Id = l2Id,
            repL2Id = repL2Id,
            repSize = repSize?.let { ProductSize2(it.code ?: "", it.displayCode, it.name, it.hidden) },
            repPld = repPld?.let { ProductPld2(it.code, it.displayCode, it.name, it.hidden) },
            repColor = repColor?.toColorItem(),
            name = name,
            genderName = genderName,
            repColorDisplayCode = repColorDisplayCode,
            imageUrl = imageUrl,
            colors = colors?.map { it.toColorItem() },
            sizes = sizes?.filter { it.hidden != true }?.map { ProductSize2(it.code ?: "", it.displayCode, it.name, it.hidden) },
            plds = plds?.map {
                ProductPld2(it.code, it.displayCode, it.name, it.hidden)
            },
            priceGroupSequence = priceGroupSequence,
            price = price,
            imsL2Id = imsL2Id,
            communicationCode = communicationCode,
            amount = 1,
            pluInfo = listOf(StoreModeBusinessModel.Plu(
                    l3Id = l3Id,
                    epc = epc,
            ))
    )


    /**
     * A null code becomes an empty string and a null isFavorite becomes false.
     */
    private fun ProductColor.toColorItem() = ProductColor2(
            code = this.code ?: "",
            displayCode = displayCode,
            filterCode = filterCode,
            name = name,
            isFavorite = isFavorite ?: false
    )

}
