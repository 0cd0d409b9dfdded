package app.dialog

import android.content.DialogInterface

/**
 * The OK button of a plain alert dialog: it closes the dialog. The variant says which screen's
 * dialog it belongs to; every variant closes it the same way.
 */
class OkClickListener(private val variant: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
