/*
 * Spacer item that sets its divider view's height to the margin dimension, converted to pixels
 * through the bound view's resources.
 */
package app.storelist

import app.binding.SingleViewBinding3
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class RecommendStoreMarginItem: BindableItem<SingleViewBinding3>() {
    private val marginRes = R.dimen.m_spacing

    override fun getLayout(): Int {
        return R.layout.cell_recommend_store_item_margin
    }


    /**
     * Both checks depend only on the fixed margin resource, so any two margin items count as the
     * same item with the same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is RecommendStoreMarginItem && other.marginRes == this.marginRes


    override fun bind(viewBinding: SingleViewBinding3, position: Int) {
        viewBinding.divider.layoutParams.height =
            viewBinding.root.resources.getDimensionPixelOffset(marginRes)

    }


}
