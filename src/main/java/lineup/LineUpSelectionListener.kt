/*
 * Recomputes one card's selected flag whenever linkState changes. LineUpProductAdapter registers
 * one of these per bound card and removes it on rebind or recycling.
 */
package lineup

import app.binding.PromoCardBinding
import app.cms.layout.LinkLayoutData
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.search3.ProductListViewModel
import java.lang.IllegalStateException

class LineUpSelectionListener(
    private val sender: ObservableField<*>,
    private val viewModelHolder: PromoCardBinding,
    private val viewModel: LineUpProductAdapter.ProductViewHolder,
    private val linkData: LinkLayoutData,
    private val productListViewModel: ProductListViewModel
) : Observable.OnPropertyChangedCallback() {
    /**
     * A sender that is not an ObservableField throws IllegalStateException, naming both it and the
     * field given at construction.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        (sender as? ObservableField<*>) ?: throw IllegalStateException(
            "onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: ${this.sender}"
        )
        viewModelHolder.selected =
            viewModel.isSelectedProduct(
                linkData,
                productListViewModel
            )
    }
}
