/*
 * Pairs a product with its rank number in a data class whose equality compares both fields.
 */
package app.productlist2

import app.search3.ProductItem2

data class RankingContentsItem(val rank: Int, val item: ProductItem2)
