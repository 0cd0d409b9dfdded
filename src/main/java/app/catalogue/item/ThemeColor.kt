package app.catalogue.item

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

/**
 * Maps a colour name to its colour resource. Only white and black are defined.
 */
enum class ThemeColor constructor(val color: String, @ColorRes val colorRes: Int) {
    WHITE("white", R.color.primary_white),
    BLACK("black", R.color.primary_black);

    companion object {
        // Only an exact "black" gives black; anything else, null too, falls back to white.
        fun findColorRes(color: String?): Int {
            if (color == BLACK.color) return BLACK.colorRes
            return WHITE.colorRes
        }
    }
}
