package em

/**
 * Typeahead result: the taxonomy nodes matching the query and the keyword, feature and category
 * suggestions.
 */
data class OrderSummaries(
    val items: List<CategoryNode>,
    val keywords: List<KeywordItem>?,
    val features: List<FeatureItem>?,
    val categories: List<CategoryItem>?
) {

    /**
     * A class under a gender, or a category under such a class, with the nodes below it.
     */
    data class CategoryNode(
        val gender: TaxonomyEntity,
        val clazz: TaxonomyEntity,
        val category: TaxonomyEntity?,
        val children: List<TaxonomyEntity>
    ) {
        val classId: Int get() = clazz.id
        val id: Int get() = child.id
        val parent: TaxonomyEntity get() = if (category != null) clazz else gender
        val child: TaxonomyEntity get() = category ?: clazz
        /** The node's own name, as the suggestion row shows it. */
        val label: String get() = child.name
        /** The names above the node, from the gender down, joined by " > ". */
        val path: String get() = listOfNotNull(gender.name, clazz.name.takeIf { category != null }).joinToString(" > ")
    }

    data class KeywordItem(val title: String?, val l1CategoryId: Int?, val l1Category: String?) {
        /** The suggested word as the row shows it. */
        val text: String? get() = title
    }

    data class FeatureItem(val title: String?, val url: String?, val image: String?) {
        /** The text the suggestion row shows: the feature's title. */
        val label: String? get() = title
    }

    data class CategoryItem(
        val title: String?,
        val id: Int,
        val l1CategoryName: String?,
        val l1CategoryId: Int?,
        val l2CategoryName: String?,
        val l2CategoryId: Int?,
        val children: List<TaxonomyEntity>,
        val parentName: String?,
        val childName: String?
    ) {
        /** The text the suggestion row shows (its match is highlighted): the category's title. */
        fun displayText(): String? = title

        companion object {
            fun withNames(item: CategoryItem, parentName: String?, childName: String?): CategoryItem =
                item.copy(parentName = parentName, childName = childName)
        }
    }
}
