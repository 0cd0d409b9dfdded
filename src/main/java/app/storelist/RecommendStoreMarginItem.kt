package app.storelist

import app.binding.SingleViewBinding3
import app.binding.adapter.AdapterItem
import app.binding.adapter.ViewBindingItem
import com.dorritor.my.catalogue.R

class RecommendStoreMarginItem: ViewBindingItem<SingleViewBinding3>() {
    private val marginRes = R.dimen.m_spacing

    override fun getLayoutRes(): Int {
        return R.layout.cell_recommend_store_item_margin
    }


    override fun isContentSame(other: AdapterItem<*>): Boolean {
        return isSameItem(other)
    }

    /**
     * Every instance has the same marginRes, so any two margin rows compare equal in both item and
     * content and are never rebound for a change.
     */
    override fun isSameItem(other: AdapterItem<*>): Boolean =
        other is RecommendStoreMarginItem && other.marginRes == this.marginRes


    override fun bind(viewBinding: SingleViewBinding3, position: Int) {
        // getDimensionPixelOffset truncates the pixel size, so the height is a whole number of
        // pixels.
        viewBinding.divider.layoutParams.height =
            viewBinding.root.resources.getDimensionPixelOffset(marginRes)

    }


}
