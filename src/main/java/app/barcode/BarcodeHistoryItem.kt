/*
 * Holds one scanned product in view form, built by ItemMapper with non-null name, image and lists,
 * and derives labels from the first colour and size.
 */
package app.barcode

import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2
import support.InAppMessagingHelper

data class BarcodeHistoryItem(
        val productId: String,
        val l1Id: String,
        val l2Id: String?,
        val repL2Id: String?,
        val name: String,
        val repColorDisplayCode: String,
        val imageUrl: String,
        val isFavorite: Boolean,
        val colors: List<ProductColor2>,
        val sizes: List<ProductSize2>,
        val plds: List<ProductPld2>,
        val priceGroupSequence: String?,
        val price: Double?
) {

  // Display code and name of the colour picked from the list, separated by a space
  val repColorLabel: String = let {
    // Only the first colour is used; with an empty list both parts become empty strings, e.g.
    // displayCode 09 and name BLACK give the label parts 09 and BLACK.
    val repColorCode = colors.firstOrNull()?.displayCode ?: ""
    val repColorName = colors.firstOrNull()?.name
    InAppMessagingHelper.concat3(repColorCode, " ", repColorName ?: "")
  }

  val repSizeDisplayCode: String = sizes.firstOrNull()?.name ?: ""
}
