/*
 * Maps theme colour keys to colour resources, where findColorRes picks white or black.
 */
package app.catalogue.item

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class ThemeColor2(val color: String, @ColorRes val colorRes: Int) {

    WHITE(color = "white", R.color.primary_white),

    BLACK(color = "black", R.color.primary_black);

    companion object {
        // Anything other than "white" falls back to black
        fun findColorRes(color: String?): Int {
            // The match is exact and case-sensitive, so "White" resolves to black.
            if (color == WHITE.color) return WHITE.colorRes
            return BLACK.colorRes
        }
    }
}
