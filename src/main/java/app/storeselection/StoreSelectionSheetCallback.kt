/*
 * When the confirm dialog closes while the internet is reachable, removes the location row and
 * marks location permission as held; accept and reject do nothing.
 */
package app.storeselection

import app.adapter.ItemSection
import app.binding2.isInternetReachable
import app.dialog.ConfirmDialog.DismissListener

class StoreSelectionSheetCallback(
    private val fragment: StoreSelectionFragment,
    private val adapter: ItemSection,
    private val locationItem: StoreSelectionLocationItem
) : DismissListener {
    override fun onAccepted() {
    }

    override fun onRejected() {
    }

    override fun onDismiss() {
        if (fragment.isInternetReachable) {
            adapter.remove(locationItem)
            fragment.storeSelectionViewModel.hasLocationPermission.set(true)
        }
    }
}
