/*
 * Holds the data for one entry in a product list. It covers name, price, discount, rating, colour
 * chips, flags, sizes and favourite state. The dual price and its currency are nullable and stand
 * apart from the main price and currency.
 */
package app.product6

import app.productlist.SizeOption

data class ProductItem2(val name: String, val currency: String, val price: Float, val discounted: Boolean, val imageUrl: String, val productId: String, val l1Id: String, val repL2Id: String?, val colorChip: List<String>, val rateCount: Int, val rateCountText: String, val rateAverage: Float, val gender: String?, val repColorDisplayCode: String, val repColorCode: String, val flags: List<ProductFlag2>?, val sizeRange: String?, val isFavorite: Boolean, val priceGroupSequence: String?, val dualPrice: Float?, val dualPriceCurrency: String?, val sizes: List<SizeOption>?, val sizesDisplayText: String) {
    /**
     * The text is labelled ProductItem rather than ProductItem2, and it lists every constructor
     * property in declaration order.
     */
    override fun toString() = "ProductItem(name=$name, currency=$currency, price=$price, discounted=$discounted, imageUrl=$imageUrl, productId=$productId, l1Id=$l1Id, repL2Id=$repL2Id, colorChip=$colorChip, rateCount=$rateCount, rateCountText=$rateCountText, rateAverage=$rateAverage, gender=$gender, repColorDisplayCode=$repColorDisplayCode, repColorCode=$repColorCode, flags=$flags, sizeRange=$sizeRange, isFavorite=$isFavorite, priceGroupSequence=$priceGroupSequence, dualPrice=$dualPrice, dualPriceCurrency=$dualPriceCurrency, sizes=$sizes, sizesDisplayText=$sizesDisplayText)"
}
