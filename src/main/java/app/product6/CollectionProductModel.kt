/*
 * Holds one collection product as its id paired with its price group.
 */
package app.product6

data class CollectionProductModel(val id: String, val priceGroup: String)
