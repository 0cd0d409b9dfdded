package app.clicks

import android.os.Build
import android.view.View
import androidx.media3.ui.c_2
import app.backinstock.dialog.LoginDialogFragment
import binding.setBooleanStateValue
import app.daldatix.DaldaTixSizeItem
import app.dialog.CheckinCompleteDialog
import app.cms.cells.AboutTitleCell
import com.google.android.material.datepicker.r_2
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment
import app.payment.dialog.CouponReceivedDialog
import app.binding.CarouselBinding2
import events.OpenNotificationSetting
import app.filter.hint.FilterHeaderItem
import app.logging.Logger
import payment2.CardDeactivateFragment
import app.product2.AccordionTitleItem
import app.settings.NotificationSettingFragment
import app.di3.SmsAuthenticationFragment
import store.StoreFilter
import app.productsearch.filter.StoreFilterCell

/**
 * Click listener that forwards a click to [target]; [position] selects how the target handles it.
 */
class ClickDispatcher(val target: Any, val position: Int) : View.OnClickListener {

    /**
     * Each position casts target to one fixed type, so a target of any other type throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        when (position) {
            0 -> c_2.a(target as c_2)
            1 -> with(target as c_2.f_2) {
                val adapterPosition = c()
                val controlView = `this$0`
                val anchorView = controlView.H
                // Indices 0 and 1 require H to be non-null; any other index falls through to
                // dismiss.
                when (adapterPosition) {
                    0 -> controlView.f(controlView.i, anchorView!!)
                    1 -> controlView.f(controlView.q, anchorView!!)
                    else -> controlView.s.dismiss()
                }
            }
            2 -> (target as CardDeactivateFragment).f0().onBackPressed()
            3 -> (target as SmsAuthenticationFragment).f0().onBackPressed()
            4 -> (target as CouponReceivedDialog).u0(false, false)
            5 -> with(target as r_2) {
                V0.isEnabled = A0().M()
                T0.toggle()
                // Switch the input mode between 0 and 1
                I0 = if (I0 == 1) 0 else 1
                F0(T0)
                E0()
            }
            6 -> with((target as NotificationSettingFragment).viewModel) {
                Logger.log("openNotificationSetting : ${Build.VERSION.SDK_INT}")
                events.emit(OpenNotificationSetting)
            }
            7 -> (target as Snackbar).b(3)
            8 -> (target as CheckinCompleteDialog).u0(false, false)
            9 -> with(target as AccordionTitleItem) {
                // expandableGroup must be non-null here. The state is copied after the toggle, so
                // it holds the new expanded value.
                expandableGroup!!.onToggleExpanded()
                expandState.setBooleanStateValue(expandableGroup!!.isExpanded)
                // Analytics are sent only when expanding, not on collapse. An accordionType
                // outside the three listed sends nothing.
                if (expandState.get()) {
                    when (accordionType) {
                        "accordion_overview" -> viewModel.apply {
                            // The product code is read once and sent both as the event label and
                            // as productCode.
                            val code = productCode.get()
                            analyticsTracker.sendUaEvent(
                                "product_detail",
                                "click_overview",
                                code,
                                productCode = code
                            )
                        }
                        "accordion_material" -> viewModel.apply {
                            val code = productCode.get()
                            analyticsTracker.sendUaEvent(
                                "product_detail",
                                "click_detail",
                                code,
                                productCode = code
                            )
                        }
                        "accordion_limited_offer" -> viewModel.apply {
                            val code = productCode.get()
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
            10 -> (target as LoginDialogFragment).s0()
            11 -> (target as AboutTitleCell).let { item ->
                item.expandableGroup?.onToggleExpanded()
                // With a null group, nothing toggles and the state is set to false instead of
                // throwing.
                item.expandedState.setBooleanStateValue(item.expandableGroup?.isExpanded == true)
            }
            // Scroll back by one page
            12 -> (target as CarouselBinding2).pager.let { pager ->
                pager.c(pager.currentItem - 1, true)
            }
            13 -> (target as ProductSearchFragment).clearSearchText()
            14 -> (target as StoreFilterCell).let { cell ->
                cell.filterViewModel.selectInventoryCondition(StoreFilter.InventoryCondition.ONLINE_ONLY)
            }
            15 -> (target as DaldaTixSizeItem).let { item ->
                item.daldaTixViewModel.sizeSelector.select(item.item)
            }
            else -> with(target as FilterHeaderItem) {
                // This branch handles every position outside 0..15, so those targets must be
                // FilterHeaderItem.
                expandableGroup.onToggleExpanded()
                updateArrow()
                updateTypeface()

                // The toggle runs first so the arrow, typeface and this check all see the new
                // state. filterType is emitted only on expand.
                if (expandableGroup.isExpanded) {
                    viewModel.chatEvents.emit(filterType)
                }
            }
        }
    }
}
