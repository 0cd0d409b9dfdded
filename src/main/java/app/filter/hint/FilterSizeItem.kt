/*
 * One cell of the clothes-size grid. bind hands the size option, the shared view model and the
 * selected flag to the layout's binding, which draws them.
 */
package app.filter.hint

import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import app.binding.PromotionBinding as ClothesSizeCellBinding
import app.model.review.ClothesSizeFilterOption
import app.product.viewmodel.RenleRiaViewModel

class FilterSizeItem(
    private val item: ClothesSizeFilterOption,
    private val viewModel: RenleRiaViewModel,
    private val selected: Boolean
) : BindableItem<ClothesSizeCellBinding>() {

    override fun getLayout(): Int = R.layout.cell_style_hint_filter_clothes_size

    /**
     * selected is fixed when the item is built, so a new selection needs new items, which
     * FilterSizeListItem builds.
     */
    override fun bind(viewBinding: ClothesSizeCellBinding, position: Int) {
        viewBinding.setPromotion(item)
        viewBinding.setVariant(viewModel)
        viewBinding.setPromoEnabled(selected)
    }
}
