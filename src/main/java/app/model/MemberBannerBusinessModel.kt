/*
 * Holds banner link and image URLs, each nullable, keyed by a type string.
 */
package app.model

data class MemberBannerBusinessModel(
    val type: Map<String, Content>,
) {
    data class Content(
        val linkUrl: String?,
        val imageUrl: String?
    )
}
