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
     * The form the product detail builds its size list in: label is the size name, sku its code,
     * iSKUDisplayCode its display code, iSPDPSize whether it is available and mShowLebel whether it
     * is sold only online; a null hidden counts as hidden.
     */
    constructor(
        genderName: String?,
        label: String?,
        sku: String,
        iSKUDisplayCode: String,
        hidden: Boolean?,
        iSPDPSize: Boolean,
        mShowLebel: Boolean
    ) : this(genderName, label, sku, iSKUDisplayCode, hidden ?: true, iSPDPSize, mShowLebel)

    /**
     * A null genderName becomes an empty string, so the result then starts with a space.
     */
    @JvmField
    val fullName = (genderName ?: "").uppercase() + " " + name

    /** The size's display code, as the product detail's size selection matches it. */
    val iSKUDisplayCode: String
        get() = displayCode
}
