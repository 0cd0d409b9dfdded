/*
 * A regional promotion row that binds the detail view model into its cell. When the first
 * promotion's layout is text, it also binds that text layout.
 */
package app.product2

import app.binding.SingleTextBinding6
import app.cms.layout.TextLayoutData
import app.product5.ProductDetailViewModel2
import app.product6.CmsPromotionalMessageBody2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RegionalPromotionItem(
    private val viewModel: ProductDetailViewModel2
) : BindableItem<SingleTextBinding6>() {

    var promotions: List<CmsPromotionalMessageBody2>? = null
    var binding: SingleTextBinding6? = null

    override fun getLayout() = R.layout.cell_regional_promotion_item
    /**
     * Any two promotion rows count as the same item, so diffing updates this row in place.
     */
    override fun isSameAs(other: Item<*>) = other is RegionalPromotionItem
    override fun bind(viewBinding: SingleTextBinding6, position: Int) {
        val promoItem = viewBinding

        promoItem.apply {
            viewModel = this@RegionalPromotionItem.viewModel
            // Only the first promotion is used; if the list is null or empty, or if its layout is
            // not TextLayoutData, item keeps the value set by an earlier bind.
            if (!promotions.isNullOrEmpty()) {
                val content = promotions?.firstOrNull()?.content?.layoutData
                if (content is TextLayoutData) item = content
            }
        }
        // Replaced on every bind call, so it holds the most recent binding.
        this.binding = promoItem
    }
}
