/*
 * On confirm, ends store mode and signals NotSupported on the scan menu's store-mode subject. It
 * then runs the host's standard action when a host is found, and calls onConfirm last.
 */
package app.dialog

import android.content.DialogInterface
import config.NotSupported
import app.binding2.getHostOrReport

class ConfirmClickListener(private val owner: StoreModeFragment, private val onConfirm: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?,  which: Int) {
        owner.viewModel.endStoreMode(false)
        owner.scanActionMenuViewModel.storeModeSubject.onNext(NotSupported)
        owner.getHostOrReport()?.safeApplyStandardAction()
        onConfirm()
    }
}
