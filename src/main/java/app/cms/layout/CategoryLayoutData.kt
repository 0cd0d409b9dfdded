package app.cms.layout

/**
 * Every field has a default of an empty string, zero or null, so any subset can be supplied.
 */
data class CategoryLayoutData(
        val gaCategory: String? = "",
        val gaLabel: String? = "",
        val title: String? = "",
        val description: String? = "",
        val caption: String? = "",
        val media: MediaData? = null,
        val subCategory: List<SubCategoryLayoutData>? = null,
        val categoryId: Int? = 0,
        val parentGenderId: Int? = 0,
        val type: String? = "",
        val url: String? = "",
        val contentCardER: ContentCardER? = null
) : LayoutData() {
    // Load state of the area in a product list page; kept out of equals and copy.
    var isPending = false
    var isRequested = false
    var areChildrenAdded = false
    var isFailed = false
    var isExpanded = false

    /** The sub-category areas shown under this one. */
    val children: List<SubCategoryLayoutData>? get() = subCategory
}
