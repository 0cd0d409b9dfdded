package app.product2

import adapter.AdapterItem
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.binding.StoreBinding
import app.binding2.ProductImageType
import app.binding2.loadImage
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R
import model.ProductColor

class ProductColorItem(
    private val productViewModel: ProductDetailViewModel2,
    private val colorItem: ProductColor,
    private val selected: Boolean,
    private val outOfStock: Boolean
) : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.cell_product_color

    /**
     * Same item needs the whole colour to be equal, while same content only compares the code. A
     * colour that keeps its code but changes other fields is diffed as a new item.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return other is ProductColorItem && colorItem == other.colorItem
    }

    override fun isContentSame(other: AdapterItem): Boolean {
        return other is ProductColorItem && other.colorItem.code == colorItem.code
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as StoreBinding
        binding.store = colorItem
        binding.product = productViewModel
        binding.favorite = selected
        binding.available = outOfStock
        val imageUrl = colorItem.chipUrl
        // Asserted non-null, so a layout without the icon throws here.
        val icon: ImageView = binding.icon!!

        loadImage(icon, imageUrl,
            imageType = ProductImageType.PRODUCT_DETAIL_CHIP,
            loadingIcon = R.drawable.placeholder_grey_rectangle
        )

        // Applies pending bindings now so the selection and stock state show on this frame.
        binding.executePendingBindings()
    }
}
