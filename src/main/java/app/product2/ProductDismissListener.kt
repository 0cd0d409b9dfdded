/*
 * Reacts to the permission dialog being dismissed: if the device is online, it sets the view
 * model's line state and reloads store inventory. Accepting or rejecting does nothing.
 */
package app.product2

import app.binding2.isInternetReachable
import app.permission.PermissionFragment

class ProductDismissListener(private val owner: ProductDetailFragment) : PermissionFragment.DismissListener {
    override fun onDismiss() {
        if (owner.isInternetReachable) {
            owner.apply {
                productViewModel.lineState.set(true)
                productViewModel.refreshStoreInventory()
            }
        }
    }

    override fun onAccepted() {
        // no-op
    }

    override fun onRejected() {
        // no-op
    }
}
