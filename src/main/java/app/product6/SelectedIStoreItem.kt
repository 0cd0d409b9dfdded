/*
 * Captures a chosen item: its price and the name, code and display code of its colour, size and
 * pld. It also holds the SKU filter strings, item name, selected SKU code and L2 id, and price
 * group sequence.
 */
package app.product6

/**
 * Only productPrice and skuFilters are non-null. Because copy() is shallow, each copy shares the
 * same skuFilters ArrayList.
 */
data class SelectedIStoreItem(
        val productPrice: Double,
        val colorName: String?,
        val sizeName: String?,
        val pldName: String?,
        val colorCode: String?,
        val sizeCode: String?,
        val pldCode: String?,
        val colorDisplayCode: String?,
        val sizeDisplayCode: String?,
        val pldDisplayCode: String?,
        val skuFilters: ArrayList<String>,
        val itemName: String?,
        val productSelectedSkuCode: String?,
        val productSelectedSkuL2Id: String?,
        val priceGroupSequence: String?)
