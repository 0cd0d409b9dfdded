package app.cms.entity

import kh.b_2

/**
 * The JSON key "children" maps to components, and each child is a HomeComponentER, not another
 * body.
 */
data class HomeBodyER(
    @b_2("_type")
    var type: String?,
    @b_2("gaCategory")
    var gaCategory: String?,
    @b_2("gaLabel")
    var gaLabel: String?,
    @b_2("genderTabs")
    var genderTabs: List<GenderTab>?,
    @b_2("floatingTickers")
    var floatingTickers: List<FloatingTickers>?,
    @b_2("children")
    var components: List<HomeComponentER>?
)
