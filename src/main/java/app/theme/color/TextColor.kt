/*
 * Maps text color type keys to color resources.
 */
package app.theme.color

import androidx.annotation.ColorRes
import com.dorritor.my.catalogue.R

enum class TextColor(val type: String, @ColorRes val colorRes: Int) {
    PRIMARY_DARK("primary-dark", R.color.text_primary_dark),
    ERROR("error", R.color.text_error),
    PRIMARY_LIGHT("primary-light", R.color.text_primary_light),
    SECONDARY("secondary", R.color.text_secondary);

    companion object {
        /**
         * Returns the color resource of the first entry whose type equals the key, not the enum
         * itself. "error" gives R.color.text_error, while null or "Error" give PRIMARY_DARK's
         * resource.
         */
        fun colorResFor(type: String?): Int {
            values().forEach {
                if (it.type == type) {
                    return it.colorRes
                }
            }
            return PRIMARY_DARK.colorRes
        }
    }
}
