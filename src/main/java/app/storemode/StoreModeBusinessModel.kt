/*
 * Carries one product's store-mode data: identifiers, representative size, colour and pld, option
 * lists, pricing, amount and PLU entries; only productId, l1Id, amount, imsL2Id, communicationCode
 * and pluInfo are non-null.
 */
package app.storemode

import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2

data class StoreModeBusinessModel(
    val productId: String,
    val l1Id: String,
    val l2Id: String?,
    val repL2Id: String?,
    val repSize: ProductSize2?,
    val repPld: ProductPld2?,
    val repColor: ProductColor2?,
    val name: String?,
    val genderName: String?,
    val repColorDisplayCode: String?,
    val imageUrl: String?,
    val colors: List<ProductColor2>?,
    val sizes: List<ProductSize2>?,
    val plds: List<ProductPld2>?,
    val priceGroupSequence: String?,
    val price: Double?,
    val amount: Int,
    val imsL2Id: String,
    val communicationCode: String,
    val pluInfo: List<Plu>
) {
    /**
     * Pairs one l3Id with its epc string.
     */
    data class Plu(
        val l3Id: String,
        val epc: String
    )
}
