package app.cms.cells

import adapter.AdapterItem
import android.content.Context
import app.binding.ProductCardBinding9
import app.product6.ProductCollectionItem2
import app.search3.ProductListViewModel2
import bindingadapter.ViewBindingItem
import com.dorritor.my.catalogue.R

/**
 * Product card in the bottom sheet. imageRatio and expanded go straight to the subtitle and
 * favorite bindings.
 */
class ProductItemBottomSheetCell(
    val model: ProductCollectionItem2,
    context: Context,
    val viewModel: ProductListViewModel2,
    val imageRatio: String,
    val expanded: Boolean
) : ViewBindingItem<ProductCardBinding9>() {

    override fun getLayoutId(): Int = R.layout.cell_list_prodcut_item_bottom_sheet

    override fun isContentSame(other: AdapterItem): Boolean {
        return other is ImageItemCell
    }

    /**
     * Title example: gender "Men" and size "S-XL" give "Men, S-XL". An empty gender gives the size
     * range unchanged, which may itself be null.
     */
    override fun bindView(viewBinding: ProductCardBinding9, position: Int) {
        val dataBinding = viewBinding

        dataBinding.setPrice(model)
        dataBinding.setProduct(viewModel)
        dataBinding.setSubtitle(imageRatio)
        dataBinding.setFavorite(expanded)

        // "gender, size" when both are present, otherwise whichever one is set
        dataBinding.setTitle(if (model.genderName.isNullOrEmpty()) model.sizeRange else if (model.sizeRange.isNullOrEmpty()) model.genderName
        else "${model.genderName}, ${model.sizeRange}")
    }
}
