package app.cms.entity

import kh.b_2

/**
 * The JSON key "_type" maps to type, and enableClose may be null, not only true or false.
 */
data class FloatingTickers(
    @b_2("_type")
    var type: String?,
    @b_2("enableClose")
    var enableClose: Boolean?,
    @b_2("message")
    var message: String?,
    @b_2("linkUrl")
    var linkUrl: String?,
    @b_2("linkTarget")
    var linkTarget: String?,
    @b_2("gaCategory")
    var gaCategory: String?,
    @b_2("gaLabel")
    var gaLabel: String?
)
