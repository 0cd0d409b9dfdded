/*
 * Handles clicks for several list cells through one View.OnClickListener. The type value picks the
 * branch, and first and second are cast to the objects that branch needs. A mismatched pair throws
 * ClassCastException when the view is clicked. The branches cover order rows, flag filters,
 * expandable store group headers, the in-stock store filter, and product navigation.
 */
package app.order

import android.view.View
import android.widget.CompoundButton
import app.binding.CheckBoxBinding
import app.binding.CheckboxItemBinding
import app.binding.ExpandableBinding2
import app.cms.layout.PropertyHolder
import app.logging.Logger
import app.home.model.DeliveryIdType
import app.productsearch.filter.FilterFlagItem
import app.search3.ProductListViewModel2
import app.storelist.ExpandLayoutOnceRunnable
import app.storelist.RecommendStoreGroupHeader
import app.storeselection.StoreSelectionFilterItem
import app.storeselection2.StoreSelectionViewModel
import app.sync.ContentViewModel
import net.cachapa.expandablelayout.ExpandableLayout

// One listener class serves several cells; type selects which action runs
class OrderClickHandler(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // The analytics event is sent before the cell's item url is emitted, with an empty
            // label and the order-status delivery id.
            0 -> {
                val viewModel = first as ContentViewModel
                val cell = second as NormalOrderCell
                val webLink = cell.item.url
                viewModel.analyticsTracker.sendEvent(
                    "message_box",
                    "click_message",
                    "",
                    deliveryIdType = DeliveryIdType.ORDER_STATUS.deliveryIdType
                )
                viewModel.webLinkEvent.onNext(webLink)
            }
            1 -> {
                val binding = first as CheckBoxBinding
                val filterItem = second as FilterFlagItem
                // The checkbox is toggled in the view before the view model is told which flag
                // changed.
                binding.checkBox.toggle()
                filterItem.viewModel.onFlagToggled(filterItem.flag)
            }
            2 -> {
                val binding = first as ExpandableBinding2
                val header = second as RecommendStoreGroupHeader
                val layout: ExpandableLayout = binding.expandableLayout
                // An open layout collapses directly, while opening is posted to the layout's
                // queue. binding.setExpanded gets the new state, computed before the header flag
                // flips at 256, so both end equal.
                if (header.isExpanded) {
                    layout.setExpanded(false)
                } else {
                    layout.post(ExpandLayoutOnceRunnable(layout, 0))
                }
                binding.setExpanded(!header.isExpanded)
                header.isExpanded = !header.isExpanded
            }
            3 -> {
                val filterItem = first as StoreSelectionFilterItem
                val binding = second as CheckboxItemBinding
                val viewModel: StoreSelectionViewModel = filterItem.viewModel
                // The new filter value is the inverse of the checkbox state, read before it
                // changes at 271; an unchecked box gives true.
                val inStockOnly = !binding.checkBox.isChecked
                viewModel.analyticsTracker.sendEvent(
                    "store_inventory",
                    "click_inventory_filter",
                    "store_selector"
                )
                viewModel.inStockOnly.set(inStockOnly)
                // The flag is stored before refreshStores(false) runs, so the refresh sees the new
                // value.
                viewModel.refreshStores(false)
                val button: CompoundButton = binding.checkBox
                binding.setChecked(!button.isChecked)
                Logger.instance.log("StoreSelectionFilterCell : " + button.isChecked)
            }
            else -> {
                // Every type other than 0 to 3 lands here, including negative values.
                val productListViewModel = first as ProductListViewModel2
                val destination = second as PropertyHolder
                productListViewModel.navigate(destination)
            }
        }
    }
}
