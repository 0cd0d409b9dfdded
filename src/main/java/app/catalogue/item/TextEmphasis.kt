/*
 * Maps emphasis type strings straight to colour resource ids, skipping the enum constant itself.
 */
package app.catalogue.item

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class TextEmphasis(val type: String, @ColorRes val colorRes: Int) {
    NORMAL("normal", R.color.primary_black),
    CAUTION("caution", R.color.primary_red),
    EMPHASIS("emphasis", R.color.secondary_teal),
    WEAK("weak", R.color.tertiary_gray_500);

    companion object {
        @ColorRes
        fun colorResForType(type: String?): Int = when (type) {
            // Unknown or null types use NORMAL's colour, so "Caution" with a capital C gives
            // primary_black.
            NORMAL.type -> NORMAL.colorRes
            CAUTION.type -> CAUTION.colorRes
            EMPHASIS.type -> EMPHASIS.colorRes
            WEAK.type -> WEAK.colorRes
            else -> NORMAL.colorRes
        }
    }
}
