/*
 * Maps string keys to color resource ids for black, red and white.
 */
package app.catalogue.item

import com.dorritor.my.catalogue.R

enum class ColorOption(val key: String, val colorRes: Int) {
    BLACK("black", R.color.primary_black), RED("red", R.color.primary_red),
    WHITE("white", R.color.primary_white);

    companion object {
        /**
         * Only "black" and "red" are matched, so any other key, such as "blue", gets WHITE's
         * resource.
         */
        fun colorResOf(key: String): Int = when (key) {
            BLACK.key -> BLACK.colorRes
            RED.key -> RED.colorRes
            else -> WHITE.colorRes
        }
    }
}
