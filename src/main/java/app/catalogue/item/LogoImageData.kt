/*
 * Holds an optional logo image URL and optional alternative text.
 */
package app.catalogue.item

data class LogoImageData (
    val imageUrl: String?,
    val altText: String?
) {

}
