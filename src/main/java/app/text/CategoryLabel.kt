package app.text

import app.data.mapping.ImageRatio

/**
 * The image ratio a product list's cells are drawn in, from the list's saved ratio key.
 */
object CategoryLabel {
    /** The ratio value for [key]; an unknown or null key gives the default ratio. */
    fun from(key: String?): String = ImageRatio.imageRatioValueForKey(key)
}
