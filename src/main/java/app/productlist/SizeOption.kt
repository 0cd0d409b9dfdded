package app.productlist

data class SizeOption(
    val sizeCode: String,
    val sizeDisplayName: String
)
