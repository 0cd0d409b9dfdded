/*
 * Carries an optional query, path, color and size codes, sort and paging values, and passes dest
 * to BaseProperty.
 */
package app.catalogue.item

/**
 * For routing to search results
 */
data class SearchDestination(
    val dest: BaseProperty.Property? = null,
    val query: String? = null,
    val path: String? = null,
    val colorCodes: List<String>? = null,
    val sizeCodes: List<String>? = null,
    val sort: Int? = null,
    val offset: Int? = null,
    val limit: Int? = null,
) : BaseProperty(dest) {
    /**
     * Body properties, so locale and region are left out of equals, hashCode, copy and toString.
     */
    val locale: String? = null
    val region: String? = null
}
