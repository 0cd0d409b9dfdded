/*
 * Maps text colour keys to colour resources, where findColorRes collapses every key to dark or
 * light.
 */
package app.catalogue.item

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class TextColor(val color: String, @ColorRes val colorRes: Int) {

    WHITE(color = "white", R.color.primary_white),

    BLACK(color = "black", R.color.primary_black),

    LIGHT(color = "lightText", R.color.primary_white),

    DARK(color = "darkText", R.color.primary_black);

    companion object {

        /**
         * Only "darkText" or "black" give the dark resource. Any other value, including null or
         * "white", gives the light one.
         */
        fun findColorRes(color: String?): Int {
            return if (color == DARK.color || color == BLACK.color) {
                return DARK.colorRes
            } else {
                LIGHT.colorRes
            }
        }
    }
}
