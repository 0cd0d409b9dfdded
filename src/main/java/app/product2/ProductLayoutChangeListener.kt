/*
 * On every layout change of the attached view, reruns the owner's setupIqChat with the view
 * model's current text, ignoring all the bounds it is given.
 */
package app.product2

import android.view.View

class ProductLayoutChangeListener(
    private val owner: ProductDetailFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        owner.setupIqChat(owner.productViewModel.text)
    }
}
