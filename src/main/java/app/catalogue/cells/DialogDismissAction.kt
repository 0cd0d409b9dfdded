/*
 * Emits a Signal on the fragment's dismiss relay, causing back navigation.
 */
package app.catalogue.cells

import app.config.Signal

class DialogDismissAction(val fragment: StoreDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialogDismissRelay.onNext(Signal)
    }
}
