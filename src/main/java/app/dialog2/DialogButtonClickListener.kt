/*
 * Click listener that runs the given action when a dialog button is pressed; every variant does
 * the same thing, and the dialog and button index are ignored.
 */
package app.dialog2

import android.content.DialogInterface

internal class DialogButtonClickListener(private val variant: Int, private val action: () -> Unit) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (variant) {
            0 -> PaymentDialogFragment.defaultRequestCode.apply {
                action.invoke()
            }
            else -> PaymentDialogFragment.defaultRequestCode.apply {
                action.invoke()
            }
        }
    }
}
