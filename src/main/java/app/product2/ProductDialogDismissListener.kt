/*
 * Handles the permission dialog's outcome: accept and reject do nothing, and on dismiss with a
 * reachable network the view model sets lineState and refreshes store inventory.
 */
package app.product2

import app.binding2.isInternetReachable
import app.permission.PermissionFragment

class ProductDialogDismissListener(
  val owner: ProductDetailFragment
) : PermissionFragment.DismissListener {
  override fun onAccepted() {
  }

  override fun onRejected() {
  }

  override fun onDismiss() {
    if (owner.isInternetReachable) {
      owner.productViewModel.lineState.set(true)
      owner.productViewModel.run {
        refreshStoreInventory()
      }
    }
  }
}
