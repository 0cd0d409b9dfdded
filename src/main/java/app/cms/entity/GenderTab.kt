package app.cms.entity

import kh.b_2

/**
 * The JSON key "_type" maps to the property type, and every field may be null.
 */
data class GenderTab(
    @b_2("_type")
    var type: String?,
    @b_2("label")
    var label: String?,
    @b_2("url")
    var url: String?,
    @b_2("target")
    var target: String?,
    @b_2("gaCategory")
    var gaCategory: String?,
    @b_2("gaLabel")
    var gaLabel: String?
)
