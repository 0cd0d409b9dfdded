/*
 * When the flag is true, posts the binding's label view to the product list view model's
 * labelViewEvents. A false flag does nothing, and a null flag throws at the !! check.
 */
package app.productsearch.filter

import android.widget.TextView
import app.binding.PayloadTextBinding
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FilterTextVisibilityAction(
    private val owner: FilterItemCell,
    private val cell: PayloadTextBinding
) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        val visible = p1

        if (visible!!) {
            // Only a present TextView label is handed to the view model.
            val label = cell.labelView as? TextView
            if (label != null) {
                owner.productListViewModel.labelViewEvents.post(label)
            }
        }
    }
}
