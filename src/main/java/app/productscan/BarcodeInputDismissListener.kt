/*
 * Restarts the held fragment's scanner each time the dialog this listener is attached to is
 * dismissed, however it was dismissed.
 */
package app.productscan

import android.content.DialogInterface

/**
 * ダイアログが閉じられたときにスキャナーを再開する DialogInterface.OnDismissListener 実装クラス.
 */
class BarcodeInputDismissListener(val fragment: ProductScanFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.restartScanner()
    }
}
