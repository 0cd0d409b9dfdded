/*
 * Maps text color type strings to color resources.
 */
package app.theme.color

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class TextColorType(val type: String, @ColorRes val colorRes: Int) {
    PRIMARY_DARK("primary-dark", R.color.text_primary_dark),
    ERROR("error", R.color.text_error),
    SECONDARY("secondary", R.color.text_secondary);

    companion object {
        fun getColorResByType(type: String?) : Int {
            // A null or unmatched type falls back to PRIMARY_DARK, so "warning" yields
            // text_primary_dark.
            return entries.find {
                it.type == type
            }?.colorRes ?: PRIMARY_DARK.colorRes
        }
    }
}
