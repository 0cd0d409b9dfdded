package app.cms.cells

import app.adapter.AdapterItem
import app.adapter.ExpandableGroup
import app.adapter.ExpandableItem
import app.adapter.databinding.ViewBindingItem
import app.binding.HeaderBinding
import app.binding2.setBooleanStateValue
import app.clicks.ClickDispatcher
import app.databinding.DataBinding
import app.databinding.ObservableBoolean
import com.dorritor.my.catalogue.R

class AboutTitleCell(val title: String) : ViewBindingItem(), ExpandableItem {

    val expandedState = ObservableBoolean(false)

    var expandableGroup: ExpandableGroup? = null

    override fun getLayoutId(): Int {
        return R.layout.cell_product_item_about_title
    }

    override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }

    /**
     * Identity is the title alone, and content always matches, so the diff never rebinds an
     * existing title cell.
     */
    override fun isItemSame(other: AdapterItem): Boolean {
        return other is AboutTitleCell && other.title == title
    }

    override fun isContentSame(other: AdapterItem): Boolean {
        return other is AboutTitleCell
    }

    override fun bindView(viewBinding: DataBinding, position: Int) {
        val binding = viewBinding as HeaderBinding
        // The expanded state is read from the group on every bind; with no group attached the
        // header shows as collapsed.
        expandedState.setBooleanStateValue(expandableGroup?.isExpanded ?: false)
        binding.subtitle = title
        binding.model = expandedState
        binding.root.setOnClickListener(ClickDispatcher(this, 11))
        binding.executePendingBindings()
    }
}
