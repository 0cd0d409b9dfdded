/*
 * Binds one product collection entry into a bottom-sheet product card. It passes the item, the
 * view model, the image ratio and the expanded flag to the binding, together with a title that
 * combines gender and size.
 */
package app.cms.cells

import com.xwray.groupie.Item
import android.content.Context
import app.binding.ProductCardBinding9
import app.product6.ProductCollectionItem2
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class ProductItemBottomSheetCell(
    val model: ProductCollectionItem2,
    context: Context,
    val viewModel: ProductListViewModel2,
    val imageRatio: String,
    val expanded: Boolean
) : BindableItem<ProductCardBinding9>() {

    override fun getLayout(): Int = R.layout.cell_list_prodcut_item_bottom_sheet

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ImageItemCell
    }

    /**
     * Each bind sets every field listed here, so a recycled card keeps none of them from its
     * previous item. For example, "Women" and "S-XL" give "Women, S-XL". When gender is null or
     * empty, the title is the size range as it is, even if that is also empty.
     */
    override fun bind(viewBinding: ProductCardBinding9, position: Int) {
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
