/*
 * Defines a callback that takes a visibility flag, ignores it, and always runs the fragment's
 * completeSetUpView.
 */
package app.product2

import kotlin.jvm.internal.Lambda

class ProductDetailVisibilityCallback(val fragment: ProductDetailFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        val isDefault = ProductDetailFragment.DEFAULT_STATE
        fragment.completeSetUpView()
    }
}
