/*
 * Turns a numeric case code into one concrete click action. Each position casts the stored target
 * to the type that case expects. It then closes a dialog or snackbar, goes back, toggles an
 * expandable group, moves a pager, clears search text, or selects a filter or size. The cast
 * happens only at click time, so a mismatched target and position shows up as a ClassCastException
 * when the view is tapped. Expandable cases toggle the group first, then read its new expanded
 * state to update bound state, arrow, typeface or analytics.
 */
package app.clicks

import android.os.Build
import android.view.View
import app.backinstock.dialog.LoginDialogFragment
import app.binding2.setBooleanStateValue
import app.daldatix.DaldaTixSizeItem
import app.dialog.CheckinCompleteDialog
import app.cms.cells.AboutTitleCell
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment
import app.payment.dialog.CouponReceivedDialog
import app.binding.CarouselBinding2
import app.config.SharedHolder
import app.filter.hint.FilterHeaderItem
import app.logging.Logger
import payment2.CardDeactivateFragment
import app.product2.AccordionTitleItem
import app.settings.NotificationSettingFragment
import app.di3.SmsAuthenticationFragment
import app.productlist.ProductAggregations2
import app.productsearch.filter.StoreFilterCell

/**
 * Click listener that forwards a click to [target]; [position] selects how the target handles it.
 */
class ClickDispatcher(val target: Any, val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (position) {
            // Positions 2 and 3 press back on the host activity. requireActivity throws if the
            // fragment is detached at click time.
            2 -> (target as CardDeactivateFragment).requireActivity().onBackPressed()
            3 -> (target as SmsAuthenticationFragment).requireActivity().onBackPressed()
            4 -> (target as CouponReceivedDialog).dismiss()
            // Logs the SDK level, then emits SharedHolder on the view model's navigationEvents
            // stream for whoever observes it.
            6 -> with((target as NotificationSettingFragment).viewModel) {
                Logger.log("openNotificationSetting : ${Build.VERSION.SDK_INT}")
                navigationEvents.onNext(SharedHolder)
            }
            7 -> (target as Snackbar).dismiss()
            8 -> (target as CheckinCompleteDialog).dismiss()
            // The toggle comes first so isExpanded already holds the new state. A null group
            // throws at the first force-unwrap, before the state changes.
            9 -> with(target as AccordionTitleItem) {
                group!!.onToggleExpanded()
                state.setBooleanStateValue(group!!.isExpanded)
                // Analytics fire only on expanding. For example, opening an accordion_material
                // section sends click_detail with the product code as both label and productCode.
                // Any other accordionType expands without an event.
                if (state.get()) {
                    when (accordionType) {
                        "accordion_overview" -> productViewModel.apply {
                            // productCode is read once so the label and the named argument carry
                            // the same value.
                            val code = productCode
                            analyticsTracker.sendUaEvent(
                                "product_detail",
                                "click_overview",
                                code,
                                productCode = code
                            )
                        }
                        "accordion_material" -> productViewModel.apply {
                            val code = productCode
                            analyticsTracker.sendUaEvent(
                                "product_detail",
                                "click_detail",
                                code,
                                productCode = code
                            )
                        }
                        "accordion_limited_offer" -> productViewModel.apply {
                            val code = productCode
                            analyticsTracker.sendUaEvent(
                                "product_detail",
                                "click_relimited",
                                code,
                                productCode = code
                            )
                        }
                    }
                }
            }
            10 -> (target as LoginDialogFragment).dismiss()
            // Unlike case 9, a null expandableGroup is tolerated: the toggle is skipped and the
            // state becomes false, because null == true is false.
            11 -> (target as AboutTitleCell).let { item ->
                item.expandableGroup?.onToggleExpanded()
                item.expandedState.setBooleanStateValue(item.expandableGroup?.isExpanded == true)
            }
            // Scroll back by one page
            12 -> (target as CarouselBinding2).pager.let { pager ->
                pager.setCurrentItem(pager.currentItem - 1, true)
            }
            13 -> (target as ProductSearchFragment).clearSearchText()
            // This branch always selects ONLINE_ONLY, whatever the cell's current condition.
            14 -> (target as StoreFilterCell).let { cell ->
                cell.selectInventoryCondition(ProductAggregations2.InventoryCondition.ONLINE_ONLY)
            }
            // Hands the item's own data to the shared sizeSelector on daldaTixViewModel.
            15 -> (target as DaldaTixSizeItem).let { item ->
                item.daldaTixViewModel.sizeSelector.select(item.item)
            }
            else -> with(target as FilterHeaderItem) {
                // This branch handles every position not listed above, so those targets must be
                // FilterHeaderItem.
                expandableGroup.onToggleExpanded()
                // Arrow and typeface refresh after the toggle so they match the new expanded
                // state.
                updateArrow()
                updateTypeface()

                // Emits filterType on chatEvents only when the header has just opened; collapsing
                // emits nothing.
                if (expandableGroup.isExpanded) {
                    viewModel.chatEvents.onNext(filterType)
                }
            }
        }
    }
}
