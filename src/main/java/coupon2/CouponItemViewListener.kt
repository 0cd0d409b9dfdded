/*
 * A one-shot hook: when the next child attaches to the fragment's recycler view, it reports its
 * item as clicked to the view model and then unregisters itself.
 */
package coupon2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coupon3.CouponListBusinessModel

internal class CouponItemViewListener(
    val fragment: CouponListFragment,
    val item: CouponListBusinessModel.Item
) : RecyclerView.OnChildAttachStateChangeListener {

    override
    fun onChildViewAttachedToWindow(view: View) {
        with(fragment) {
            viewModel.onItemClicked(item)
            binding.recyclerView.removeOnChildAttachStateChangeListener(this@CouponItemViewListener)
        }
    }

    override
    fun onChildViewDetachedFromWindow(view: View) {
    }
}
