package app.store3

/**
 * An empty g1ImsStoreId6 means no store; StoreSelectionStorage never saves one.
 */
data class StoreSelection(
    val g1ImsStoreId6: String,
    val storeDisplayName: String?,
    val storeSelectionType: StoreSelectionType?,
    val lastUpdatedTime: Long?
) {
    /** The selected store's id (its g1ImsStoreId6); empty when no store is selected. */
    val storeId: String
        get() = g1ImsStoreId6

    /** The selected store's display name. */
    val storeName: String?
        get() = storeDisplayName

    /** How the store came to be selected (its storeSelectionType). */
    val selectionType: StoreSelectionType?
        get() = storeSelectionType
}
