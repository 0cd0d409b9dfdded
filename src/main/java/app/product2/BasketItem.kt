/*
 * Builds the cart section of the product page: the cart binding gets the view model, and a nested
 * list gets three bullet lines from string resources. The nested list stays hidden until
 * confirmStream emits, and each emission sets its visibility from isFlower(). Each bind replaces
 * the earlier subscription, so only one is live per item.
 */
package app.product2

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.rxjava3.disposables.Disposable
import app.binding.CartItemBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class BasketItem(
  val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_basket

  private var confirm: Disposable? = null

  override fun isSameAs(other: Item<*>): Boolean {
    return other is BasketItem
  }

  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    val binding = viewBinding as CartItemBinding
    binding.setItems(viewModel)
    val context = binding.root.context
    // A new adapter is made on each bind, so rebinding never duplicates the three lines.
    binding.list.setAdapter(GroupAdapter<GroupieViewHolder>().apply {
      add(
        BulletTextItem(
          context.getString(R.string.text_flower_not_return_message_01),
          viewModel = viewModel
        )
      )
      // Only this line passes showSecondary as true.
      add(
        BulletTextItem(
          context.getString(R.string.text_app_flower_delivery_area_message_01),
          showSecondary = true,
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
    // The lines are a flower product's (isFlower): hidden until a loaded product (confirmStream) is one.
    binding.list.isVisible = false
    // The subscription of the previous bind is released (remove disposes it).
    confirm?.let { viewModel.storeDisposables.remove(it) }
    // The disposable is kept both here, for the next bind to remove, and in storeDisposables.
    confirm = viewModel.confirmStream.subscribe { binding.list.isVisible = viewModel.isFlower() }.also { viewModel.storeDisposables.add(it) }
  }
}
