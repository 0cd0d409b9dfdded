/*
 * A collapsible title row for one accordion section. Groupie's ExpandableGroup hands the item its
 * group through setExpandableGroup. bind copies that group's expanded state into an
 * ObservableBoolean for the layout and makes a click on the row toggle the group. The title, view
 * model and state go to the binding's subtitle, price and model variables. group, state and
 * productViewModel expose those same objects to other code.
 */
package app.product2

import app.binding.CellProductItemAboutTitleBinding
import app.binding2.setBooleanStateValue
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import androidx.databinding.ObservableBoolean
import com.xwray.groupie.viewbinding.BindableItem

class AccordionTitleItem(
    private val viewModel: ProductDetailViewModel2,
    val title: String,
    val accordionType: String
) : BindableItem<CellProductItemAboutTitleBinding>(), ExpandableItem {
    private var expandableGroup: ExpandableGroup? = null
    private val expandState = ObservableBoolean(false)

    val layoutId: Int
        get() = R.layout.cell_product_item_about_title

    override fun getLayout(): Int = layoutId

    /** The group this title expands, once set; read by the shared click handler. */
    val group: ExpandableGroup?
        get() = expandableGroup

    /** The expanded state shown by the title. */
    val state: ObservableBoolean
        get() = expandState

    /** The product screen's view model the title reports clicks to. */
    val productViewModel: ProductDetailViewModel2
        get() = viewModel

    override fun initializeViewBinding(view: View): CellProductItemAboutTitleBinding =
        CellProductItemAboutTitleBinding.bind(view)

    override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }

    override fun hasSameContentAs(otherItem: Item<*>): Boolean {
        return otherItem is AccordionTitleItem && otherItem.title == title
    }

    override fun isSameAs(otherItem: Item<*>): Boolean {
        return otherItem is AccordionTitleItem
    }

    override fun bind(viewBinding: CellProductItemAboutTitleBinding, position: Int) {
        with(viewBinding) {
            // setExpandableGroup must run before bind, or the !! throws. ExpandableGroup calls it
            // when this item is passed to it as the group's header.
            setBooleanStateValue(expandState, expandableGroup!!.isExpanded)
            price = viewModel
            subtitle = title
            model = expandState
            root.setOnClickListener {
                expandableGroup?.onToggleExpanded()
            }
            // Runs the pending bindings now, so the row shows the new state and values at once
            // rather than on the next frame.
            executePendingBindings()
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
