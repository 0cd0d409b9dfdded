/*
 * Holds a logo image URL and its alt text; it is not a LayoutData.
 */
package app.cms.layout

data class LogoImageData(
    val imageUrl: String?,
    val altText: String?
)
