/*
 * Maps colour choice keys such as "black" to colour resource ids.
 */
package app.catalogue.item

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class ColorChoice(val color: String, @ColorRes val colorRes: Int) {
    WHITE(color = "white", R.color.primary_white), BLACK(color = "black", R.color.primary_black);

    companion object
}
