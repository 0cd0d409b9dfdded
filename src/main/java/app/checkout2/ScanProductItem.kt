/*
 * Holds one scanned product row with a scan count and two strings derived once at construction.
 */
package app.checkout2

import app.product6.ProductColor2
import app.product6.ProductSize2

data class ScanProductItem(
    val productId: String,
    val l2Id: String?,
    val name: String,
    val genderName: String?,
    val imageUrl: String,
    val colors: List<ProductColor2>,
    val sizes: List<ProductSize2>,
    val price: Double?,
    val amount: Int,
) {

    /** The number of units scanned: the scan count. */
    val quantity: Int get() = amount

    /**
     * Built from the first colour: code "09" and name "BLACK" give "09 BLACK", and no colours give
     * a single space.
     */
    val displayName: String = (colors.firstOrNull()?.displayCode ?: "") +
            " " +
            (colors.firstOrNull()?.name ?: "")

    /**
     * A null gender is dropped; with no sizes an empty string still joins in.
     */
    val searchKey: String = listOfNotNull(
            genderName,
            sizes.firstOrNull()?.name ?: ""
    ).joinToString(" ")
}
