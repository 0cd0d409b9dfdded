/*
 * Defines a Groupie cell for one colour choice of a product; the model class is imported as
 * ProductColor because it shares this class's name. bind passes the colour, the view model and the
 * selected and out-of-stock flags to StoreBinding. It then loads the colour's chip image into the
 * icon and applies the pending bindings at once.
 */
package app.product2

import com.xwray.groupie.Item
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.binding.StoreBinding
import app.binding2.ProductImageType
import app.binding2.loadImage
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import app.product6.ProductColorItem as ProductColor

class ProductColorItem(
    private val productViewModel: ProductDetailViewModel2,
    val colorItem: ProductColor,
    private val selected: Boolean,
    private val outOfStock: Boolean
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_product_color

    /**
     * Identity requires the whole colour object to be equal, while hasSameContentAs below compares
     * only the code.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ProductColorItem && colorItem == other.colorItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ProductColorItem && other.colorItem.code == colorItem.code
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as StoreBinding
        binding.setStore(colorItem)
        binding.setProduct(productViewModel)
        binding.setFavorite(selected)
        binding.setAvailable(outOfStock)
        val imageUrl = colorItem.chipUrl
        // The !! throws if the generated binding has no icon view.
        val icon: ImageView = binding.icon!!

        // The chip is loaded at the PRODUCT_DETAIL_CHIP size, and the grey rectangle is shown
        // until the image arrives.
        icon.loadImage(imageUrl,
            size = ProductImageType.PRODUCT_DETAIL_CHIP,
            placeholderResId = R.drawable.placeholder_grey_rectangle
        )

        // This applies the values set above during this bind call rather than on the next frame.
        binding.executePendingBindings()
    }
}
