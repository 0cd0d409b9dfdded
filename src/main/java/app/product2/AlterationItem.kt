/*
 * Shows the product's price cell as a Groupie row whose data-binding layout, cast to
 * PriceBinding2, gets the detail view model as its price model.
 */
package app.product2

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.binding.PriceBinding2
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class AlterationItem(
  val viewModel: ProductDetailViewModel2
) : BindableItem<ViewBinding>() {
  override fun getLayout() = R.layout.cell_product_item_alteration

  /**
   * Type alone decides identity, so on update the adapter pairs this row with any other
   * AlterationItem.
   */
  override fun isSameAs(other: Item<*>): Boolean {
    return other is AlterationItem
  }

  override fun initializeViewBinding(view: android.view.View): ViewBinding = checkNotNull(androidx.databinding.DataBindingUtil.bind(view))

  override fun bind(viewBinding: ViewBinding, position: Int) {
    val binding = viewBinding as PriceBinding2
    binding.priceModel = viewModel
  }
}
