/*
 * Maps icon colour keys such as "white" to colour resource ids.
 */
package app.catalogue.item

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class IconColor(val color: String, @ColorRes val colorRes: Int) {
    WHITE(color = "white", R.color.primary_white),

    BLACK(color = "black", R.color.primary_black);

    companion object
}
