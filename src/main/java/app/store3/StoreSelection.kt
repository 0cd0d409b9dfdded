package app.store3

/**
 * An empty g1ImsStoreId6 means no store; StoreSelectionStorage never saves one.
 */
data class StoreSelection(
    val g1ImsStoreId6: String,
    val storeDisplayName: String?,
    val storeSelectionType: StoreSelectionType?,
    val lastUpdatedTime: Long?
)
