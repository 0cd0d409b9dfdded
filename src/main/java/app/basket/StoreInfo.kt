/*
 * Store identity: a numeric id, a name and the string g1ImsStoreId6.
 */
package app.basket

data class StoreInfo(
    val id: Int,
    val name: String,
    val g1ImsStoreId6: String,
)
