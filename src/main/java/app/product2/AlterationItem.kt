package app.product2

import androidx.viewbinding.ViewBinding
import app.groupie.AdapterItem
import app.items.ViewBindingItem
import app.binding.PriceBinding2
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class AlterationItem(
  val viewModel: ProductDetailViewModel2
) : ViewBindingItem() {
  override val layoutRes = R.layout.cell_product_item_alteration

  /**
   * Only one alteration row exists per list, so any other AlterationItem counts as the same row.
   */
  override fun isSameItem(other: AdapterItem): Boolean {
    return other is AlterationItem
  }

  override fun bind(viewBinding: ViewBinding, position: Int) {
    val binding = viewBinding as PriceBinding2
    binding.priceModel = viewModel
  }
}
