/*
 * Pairs the two size keys with fixed float image ratios.
 */
package app.catalogue.item

enum class ImageSize constructor(val key: String, val ratio: Float) {
    SMALL("small", 0.32142857f), LARGE("large", 0.5f);

    companion object
}
