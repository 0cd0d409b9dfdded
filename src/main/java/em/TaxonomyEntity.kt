package em

/**
 * One node of the product taxonomy (gender, class, category or subcategory). ids and codes are the
 * ids and keys of its parents, index-aligned.
 */
open class TaxonomyEntity(
    val id: Int,
    val name: String,
    val key: String,
    val ids: List<Int>,
    val codes: List<String>
) {
    /** The ids of its parents. */
    val parentIds: List<Int> get() = ids
}
