/*
 * Pairs each arrow style name with left and right drawable IDs and width and height dimension
 * resources. fromVariantName matches the name exactly, case included, so "boxedGrey" gives
 * BOXED_GRAY, and null or any unknown name gives LONG_WHITE.
 */
package app.theme.color

import androidx.annotation.DimenRes
import com.dorritor.my.catalogue.R

enum class ArrowVariant(val variantName: String, val arrowLeft: Int, val arrowRight: Int, @DimenRes val iconWidth: Int, @DimenRes val iconHeight: Int) {
    LONG_WHITE("longWhite", R.drawable.ic_arrow_back, R.drawable.ic_arrow_next, R.dimen.longWhite_width, R.dimen.longWhite_height),
    BOXED_GRAY("boxedGrey", R.drawable.boxed_gray_left_arrow, R.drawable.boxed_gray_right_arrow, R.dimen.boxed_gary_width, R.dimen.boxed_gary_height);

    companion object {
        fun fromVariantName(variant: String?) = values().find { it.variantName == variant }
            ?: LONG_WHITE
    }
}
