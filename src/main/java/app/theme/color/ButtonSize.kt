/*
 * Maps a small-or-large flag to padding and text-size dimension resources. fromIsSmall(false)
 * gives LARGE and true gives SMALL. Null matches neither entry, so the find falls back to SMALL.
 */
package app.theme.color

import androidx.annotation.DimenRes
import com.dorritor.my.catalogue.R

enum class ButtonSize(val isSmall: Boolean = true, @DimenRes val verticalPadding: Int, @DimenRes val horizontalPadding: Int, @DimenRes val textSize: Int) {
    LARGE(isSmall = false, verticalPadding = R.dimen.m_spacing, horizontalPadding = R.dimen.m_spacing, textSize = R.dimen.btn_large_er),
    SMALL(isSmall = true, verticalPadding = R.dimen.xs_spacing, horizontalPadding = R.dimen.m_spacing, textSize = R.dimen.btn_small_er);

    companion object {
        fun fromIsSmall(isSmall: Boolean?) = values().find { it.isSmall == isSmall }
            ?: SMALL
    }
}
