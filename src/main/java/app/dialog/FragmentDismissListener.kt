/*
 * Modes 0 and 1 clear a StoreModeFragment's scan state on dismiss; any other mode restarts a
 * ProductScanFragment's scanner. An owner of the other type throws ClassCastException.
 */
package app.dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.productscan.ProductScanFragment

class FragmentDismissListener(private val mode: Int, private val owner: Fragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            0 -> (owner as StoreModeFragment).clearScanState()
            1 -> (owner as StoreModeFragment).clearScanState()
            else -> (owner as ProductScanFragment).restartScanner()
        }
    }
}
