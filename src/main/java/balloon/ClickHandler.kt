/*
 * Routes clicks for many unrelated screens through one listener. kind picks a branch, and each
 * branch casts target and data to the types it expects, so a kind paired with the wrong objects
 * throws ClassCastException only when the view is clicked. The branches cover a balloon tap, a
 * haptic wrapper around another listener, a pay-setting sheet button, the color, size, parking and
 * store-size filter cells, and a CMS link. Every kind above 6 or below 0 reaches the CMS link
 * branch.
 */
package balloon

import android.content.Intent
import android.view.View
import android.view.ViewAnimationUtils
import app.cms.layout.ImagePlusTextLayoutGroup
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.widget.cmsER.LinkERWidget
import app.binding.ActionItemBinding
import app.binding.BaseRadioBinding
import app.binding.CheckBoxBinding4
import app.binding.CheckboxBinding2
import app.config.MembershipTier
import app.productsearch.filter.ColorFilterCell
import app.productsearch.filter.SizeCheckboxCell
import app.productsearch.filter.ViewHideOnAnimationEnd
import app.member.MembershipFragment
import app.dialog.PaySettingBottomSheet
import app.search3.ProductListViewModel2
import app.model.selection.StoreFilterType
import app.catalogue.storefilter.ParkingCheckboxItem
import storefilteritems.StoreSizeItem
import support.InAppMessagingHelper
import utils.performHaptic
import utils.show
import utils.toggle

class ClickHandler(val kind: Int, val target: Any?, val data: Any?): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // target must be null, because requireNull throws ClassCastException otherwise;
            // balloon.j() runs only when b.G is true.
            0 -> {
                InAppMessagingHelper.requireNull(target)
                val target1 = data as Balloon
                if (target1.b.G) {
                    target1.j()
                }
            }
            // Haptic feedback fires before the wrapped listener, which receives the stored target
            // view rather than v.
            1 -> {
                val view = target as View
                val listener = data as View.OnClickListener
                view.performHaptic()
                listener.onClick(view)
            }
            2 -> {
                val tagG = target as String?
                val fm = data as PaySettingBottomSheet
                val args = PaySettingBottomSheet.Companion
                // Only the exact tag MEMBERSHIP opens the membership tab; any other tag, null
                // included, starts OnboardingActivity with isLandingPage set to true.
                when (tagG) {
                    "MEMBERSHIP" -> {
                        val activity = fm.activity
                        // Outside HomeActivity the membership branch navigates nowhere, but s0()
                        // and the analytics event below still run.
                        if (activity is HomeActivity) {
                            activity.onMenuIndexSelected(MembershipTier.MEMBERSHIP)
                            val navigator = fm.navigator
                            val topFragment = navigator.fragNav()?.f()
                            // MembershipFragment is pushed only when it is not already on top, so
                            // repeated taps don't stack copies.
                            if(topFragment !is MembershipFragment) {
                                navigator.fragNav()?.run {
                                    n(MembershipFragment(), this.d)
                                }
                            }
                        }
                    }
                    else -> {
                        val args = OnboardingActivity.companionId
                        val intent = Intent(fm.requireContext(), OnboardingActivity::class.java)
                        intent.putExtra("isLandingPage", true)
                        fm.startActivity(intent)
                    }
                }
                fm.s0()
                fm.viewModel.run {
                    firebaseAnalyticsManager.sendUaEvent(
                        "personal_check_out",
                        "uniqlo_pay_registration",
                        "in_pco_modal_dialog",
                        cartpositionId = storeId.toLongOrNull()?:0L
                    )
                }
            }
            3 -> {
                val viewModel = target as ColorFilterCell
                val view = data as ActionItemBinding
                val viewType = ColorFilterCell.VIEW_TYPE
                // The block runs only when selected is false; it sets selected to true for the
                // animation and onColorSelected, then leaves it false afterwards.
                if(!viewModel.selected) {
                    viewModel.selected = true
                    val visibility = view.checkTick.visibility==View.VISIBLE
                    // A visible tick shrinks from the corner radius to 0 and is hidden when the
                    // animation ends; a hidden tick is shown first and then grows from 0.
                    if (visibility) {
                        val cx = view.checkTick.width / 2
                        val cy = view.checkTick.height / 2
                        // This is the radius from the centre to a corner: a 40 by 30 tick gives cx
                        // 20, cy 15 and hypot 25.
                        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
                        val anim =
                            ViewAnimationUtils.createCircularReveal(
                                view.checkTick, cx, cy, finalRadius, 0f)
                        anim.addListener(ViewHideOnAnimationEnd(view.checkTick))
                        anim.start()
                    } else {
                        val cx = view.checkTick.width / 2
                        val cy = view.checkTick.height / 2
                        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
                        val anim =
                            ViewAnimationUtils.createCircularReveal(
                                view.checkTick, cx, cy, 0f, finalRadius)
                        view.checkTick.show()
                        anim.start()
                    }
                    viewModel.viewModel.onColorSelected(viewModel.item)
                    viewModel.selected = false
                }
            }
            4 -> {
                val binding = target as CheckboxBinding2
                val viewModel = data as SizeCheckboxCell
                val viewType = SizeCheckboxCell.defaultId
                // The check state is set to the inverse of isSelected.b before onSizeSelected
                // runs.
                binding.checkState?.s(!viewModel.isSelected.b)
                viewModel.viewModel.onSizeSelected(viewModel.item)
            }
            5 -> {
                val binding = target as CheckBoxBinding4
                val viewModel = data as ParkingCheckboxItem
                val viewType = ParkingCheckboxItem.viewType
                // The checkbox view flips first. The item and selectedServices then go to toggle,
                // followed by the click event, the apply-button update and search tracking, in
                // that order.
                binding.checkBox.toggle()
                val viewModel1 = viewModel.filterViewModel
                this.run {
                    val options = viewModel.item
                    toggle(options, viewModel1.selectedServices)
                    viewModel1.storeClickEvents.c(StoreFilterType.PARKING_LOT)
                    viewModel1.updateApplyEnabled()
                    viewModel1.trackSearch()
                }
            }
            6 -> {
                val binding = target as BaseRadioBinding
                val viewModel = data as StoreSizeItem
                val viewType = StoreSizeItem.viewType
                // Follows the same sequence as the parking branch, but stores the item through
                // selectedOpeningStatus.s and emits STORE_SIZE.
                binding.radioButton.toggle()
                val viewModel1 = viewModel.filterViewModel
                this.run {
                    val options = viewModel.item
                    viewModel1.selectedOpeningStatus.s(options)
                    viewModel1.storeClickEvents.c(StoreFilterType.STORE_SIZE)
                    viewModel1.updateApplyEnabled()
                    viewModel1.trackSearch()
                }
            }
            else -> {
                // Reached by every kind not matched above; opens the group's destination through
                // the product list view model.
                val viewModel = target as ProductListViewModel2
                val group = data as ImagePlusTextLayoutGroup
                val viewType = LinkERWidget.companionId
                viewModel.run{
                    onCmsContentClick(group.destination)
                }
            }
        }
    }
}
