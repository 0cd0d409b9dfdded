package app.product6

data class ProductStylingList(
    val titleRes: Int,
    val moreTitleRes: Int,
    val items: List<StylingItem>,
) {
    /**
     * Both values are fixed from items when the object is built. For example, three items give
     * itemCount 3 and isLongList true, while two give false.
     */
    val itemCount = items.size
    val isLongList = itemCount > 2
}
