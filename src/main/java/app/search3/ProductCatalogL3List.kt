/*
 * Serializable value with required gender and class keys plus optional category, filter, sort and
 * path strings.
 */
package app.search3

import java.io.Serializable

data class ProductCatalogL3List(
    val genderKey: String,
    val classKey: String,
    val categoryKey: String?,
    val colorFilter: String?,
    val flagFilter: String?,
    val sizeFilter: String?,
    val sortFilter: String?,
    val priceFilter: String?,
    val categoryPath: String?
) : Serializable
