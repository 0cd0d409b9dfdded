package app.product6

data class ProductStylingList(
    @JvmField
    val titleRes: Int,
    @JvmField
    val moreTitleRes: Int,
    val items: List<StylingItem>,
) {
    /**
     * Both values are fixed from items when the object is built. For example, three items give
     * itemCount 3 and isLongList true, while two give false.
     */
    val itemCount = items.size
    @JvmField
    val isLongList = itemCount > 2

    companion object {
        /** The titles of [list] with [items] in place of its own (the paging mappers merge pages so). */
        fun copy(list: ProductStylingList, items: List<StylingItem>): ProductStylingList = list.copy(items = items)
    }
}
