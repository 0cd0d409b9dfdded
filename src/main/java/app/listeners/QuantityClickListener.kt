package app.listeners

import android.view.View
import app.product2.QuantityDialogFragment

/**
 * Click on a row of the quantity dialog: hands the row's position to the row's callback. kind is
 * the dispatch number the caller passes with it.
 */
internal class QuantityClickListener(
    private val item: QuantityDialogFragment.QuantityItem,
    private val position: Int,
    kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.onSelected(position)
    }
}
