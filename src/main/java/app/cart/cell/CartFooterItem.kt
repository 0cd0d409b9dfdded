/*
 * Shows the cart footer row and binds it to the basket view model. Tapping the secondary text
 * opens a popup menu whose choices call the model's return condition, method or type handlers.
 */
package app.cart.cell

import android.view.Gravity
import android.widget.PopupMenu
import basket.purchase.BasketItemsViewModel
import com.dorritor.my.catalogue.R
import databinding.CellCartFooterBinding
import com.xwray.groupie.databinding.BindableItem

class CartFooterItem(val viewModel: BasketItemsViewModel) : BindableItem<CellCartFooterBinding>() {
    override fun getLayout() = R.layout.cell_cart_footer

    override fun bind(viewBinding: CellCartFooterBinding, position: Int) {
        viewBinding.item = viewModel
        viewBinding.primaryText.setOnClickListener(FooterClickListener())
        viewBinding.secondaryText.setOnClickListener { view ->
            val menu = PopupMenu(view.context, view, Gravity.END)
            // Returning true marks every click as handled, including ids that match no branch.
            menu.setOnMenuItemClickListener { i ->
                when (i.itemId) {
                    R.id.condition -> viewBinding.item?.onReturnConditionClick()
                    R.id.method -> viewBinding.item?.onReturnMethodsClick()
                    R.id.type -> viewBinding.item?.onReturnTypesClick()
                }

                true
            }

            menu.inflate(R.menu.popup_menu)
            menu.show()
        }
        // Applies the new model at once so a recycled row does not show the previous values for a
        // frame.
        viewBinding.executePendingBindings()
    }
}
