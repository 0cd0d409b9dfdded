/*
 * Removes the all-caps styling from the positive and negative buttons of a dialog once it is
 * shown. Both the `0` branch and the `else` branch make the same two calls.
 */
package app.settings

import android.content.DialogInterface
import app.config.DialogButtonUtils

internal class DialogShowListener(private val type: Int) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // `di` is asserted non-null, so a null dialog throws here. Android passes the dialog being
        // shown.
        di!!.run {
            when (type) {
                0 -> {
                    DialogButtonUtils.disablePositiveAllCaps(this)
                    DialogButtonUtils.disableNegativeAllCaps(this)
                }
                else -> {
                    DialogButtonUtils.disablePositiveAllCaps(this)
                    DialogButtonUtils.disableNegativeAllCaps(this)
                }
            }
        }
    }
}
