/*
 * Carries one nullable list of l2Ids as an immutable value.
 */
package app.productlist3

data class FavoriteAllBusinessModel (
    val l2Ids: List<String>?
)
