package app.product6

data class ProductSizeItem(
    val genderName: String?,
    val name: String?,
    val code: String,
    val displayCode: String,
    val hidden: Boolean,
    val isAvailable: Boolean,
    val isOnlineStoreOnly: Boolean,
) {
    /**
     * A null genderName becomes an empty string, so the result then starts with a space.
     */
    val fullName = (genderName ?: "").uppercase() + " " + name
}
