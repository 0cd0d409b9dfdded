package app.product2

import androidx.viewbinding.ViewBinding
import app.groupie.AdapterItem
import app.groupie.GroupAdapter
import app.groupie.ViewHolder
import app.items.ViewBindingItem
import app.binding.CartItemBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class BasketItem(
  val viewModel: ProductDetailViewModel2
) : ViewBindingItem() {
  override val layoutRes = R.layout.cell_product_item_basket

  /**
   * Only one basket row exists per list, so a type match alone means the same item.
   */
  override fun isSameItem(other: AdapterItem): Boolean {
    return other is BasketItem
  }

  override fun bind(viewBinding: ViewBinding, position: Int) {
    val binding = viewBinding as CartItemBinding
    binding.items = viewModel
    val context = binding.root.context
    // Each bind builds a fresh adapter, so rebinding never duplicates bullets. They show in the
    // order they are added.
    binding.list.setAdapter(GroupAdapter<ViewHolder>().apply {
      add(
        BulletTextItem(
          context.getString(R.string.text_flower_not_return_message_01),
          viewModel = viewModel
        )
      )
      add(
        BulletTextItem(
          context.getString(R.string.text_app_flower_delivery_area_message_01),
          isLast = true,
          viewModel = viewModel
        )
      )

      add(
        BulletTextItem(
          context.getString(R.string.text_flower_shipping_fee_message_01),
          viewModel = viewModel
        )
      )
    })
  }
}
