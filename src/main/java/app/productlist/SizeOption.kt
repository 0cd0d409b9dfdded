package app.productlist

data class SizeOption(
    val sizeCode: String,
    val sizeDisplayName: String
) {
    /** The size's display name, such as "M". */
    val name: String
        get() = sizeDisplayName
}
