package app.cms.entity

import kh.b_2

/**
 * All fields are nullable, so every consumer has to handle a missing type, source, alt text or
 * size.
 */
data class LogoImage(

    @b_2("_type")
    val type: String?,
    @b_2("src")
    val src: String?,
    @b_2("alt")
    val alt: String?,
    @b_2("width")
    val width: Int?,
    @b_2("height")
    val height: Int?
)
