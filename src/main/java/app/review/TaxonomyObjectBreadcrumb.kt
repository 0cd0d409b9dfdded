package app.review

import kh.b_2

/**
 * The fields are private, so no code outside this class reads them by name.
 */
data class TaxonomyObjectBreadcrumb(
    @b_2("level")
    private val level: Int?,
    @b_2("name")
    private val name: String?,
    @b_2("locale")
    private val locale: String?
)
