/*
 * Click listener that casts its untyped target by variant, so callers must pair them: 0 with a ()
 * -> Unit, 1 with DepositTypeDialogFragment, otherwise CouponBarcodeDialog; a mismatch throws
 * ClassCastException.
 */
package app.dialog2

import android.content.DialogInterface
import app.payment.bank.DepositTypeDialogFragment
import coupon2.CouponBarcodeDialog

internal class DialogOnClickActionListener(private val target: Any, private val variant: Int) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (variant) {
            0 -> (target as () -> Unit).apply {
                PaymentDialogFragment.defaultRequestCode.apply {
                    invoke()
                }
            }
            1 -> (target as DepositTypeDialogFragment).apply {
                // Stores the clicked list position as the selection.
                selectedIndex = which
            }
            else -> (target as CouponBarcodeDialog).apply {
                setCouponAsUsed()
            }
        }
    }
}
