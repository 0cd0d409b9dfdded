/*
 * Two spacer kinds, each pairing a key with a horizontal-margin dimension resource. The companion
 * object declares no members.
 */
package app.theme.color

import androidx.annotation.DimenRes
import com.dorritor.my.catalogue.R

enum class SpacerType(val key: String, @DimenRes val horizontalMargin: Int) {
    FULL("full", R.dimen.no_spacer),
    Inner("inner", R.dimen.xm_spacing);

    companion object
}
