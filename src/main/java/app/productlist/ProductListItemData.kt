/*
 * Pairs a total count with the list items to display.
 */
package app.productlist

import app.search3.ProductListItem

data class ProductListItemData (
    val totalCount:Int,
    val items: List<ProductListItem>)
