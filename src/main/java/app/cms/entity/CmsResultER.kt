package app.cms.entity

import kh.b_2

/**
 * Lists are nullable, so treat null as distinct from an empty list when reading.
 */
data class CmsResultER(
    @b_2("properties")
    var properties: Properties?,
    @b_2("body")
    var body: List<HomeBodyER>?,
    @b_2("categoryPath")
    var categoryPath: List<String>?
)
