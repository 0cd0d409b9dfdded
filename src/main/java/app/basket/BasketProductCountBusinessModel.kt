/*
 * Holds four basket product counts: ec, store, guest and productsCount.
 */
package app.basket

data class BasketProductCountBusinessModel(
    val ec: Int,
    val store: Int,
    val guest: Int,
    val productsCount: Int,
)
