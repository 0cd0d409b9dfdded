package app.dialog

import android.content.DialogInterface
import config.disablePositiveAllCaps

class ShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Only the positive button is changed here.
        disablePositiveAllCaps(dialog)
    }
}
