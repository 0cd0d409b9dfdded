/*
 * Pairs a nullable image URL string with its nullable alt text.
 */
package quarovex

data class QuaroVexImage(
    val imageUrlString: String?,
    val alt: String?
)
