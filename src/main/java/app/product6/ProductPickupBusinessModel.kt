/*
 * Groups pickup items into lists in one map keyed by string.
 */
package app.product6

data class ProductPickupBusinessModel(val pickupItems: Map<String, List<ProductPickupItem>>)
