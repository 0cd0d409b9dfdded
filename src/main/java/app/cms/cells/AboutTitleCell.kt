/*
 * A Groupie data-binding header row that serves as the toggle item of an ExpandableGroup. The
 * group hands itself over through setExpandableGroup, and each bind copies the group's expanded
 * flag into expandedState, which the layout reads as its model. Taps on the row go to a
 * ClickDispatcher built for this cell.
 */
package app.cms.cells

import com.xwray.groupie.Item
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import app.binding.HeaderBinding
import app.binding2.setBooleanStateValue
import app.clicks.ClickDispatcher
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableBoolean
import com.dorritor.my.catalogue.R

class AboutTitleCell(val title: String) : BindableItem<ViewDataBinding>(), ExpandableItem {

    val expandedState = ObservableBoolean(false)

    /**
     * The setter is renamed on the JVM because the property's default setter would otherwise have
     * the same JVM signature as the setExpandableGroup override below.
     */
    @set:JvmName("assignExpandableGroup")
    var expandableGroup: ExpandableGroup? = null

    override fun getLayout(): Int {
        return R.layout.cell_product_item_about_title
    }

    override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is AboutTitleCell && other.title == title
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Any two AboutTitleCells count as equal in content whatever their titles, so once
        // isSameAs has matched them by title the diff never rebinds the row as changed.
        return other is AboutTitleCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as HeaderBinding
        // If no group has been assigned yet, the header binds as collapsed.
        expandedState.setBooleanStateValue(expandableGroup?.isExpanded ?: false)
        binding.subtitle = title
        binding.model = expandedState
        binding.root.setOnClickListener(ClickDispatcher(this, 11))
        binding.executePendingBindings()
    }
}
