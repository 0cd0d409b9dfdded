package app.clicks

import account.settings.WithdrawPaymentDialogFragment
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.media3.ui.PlayerControlView
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import databinding.InfoPanelBinding
import app.dialog.PaySettingBottomSheet
import errors.ActionRequested
import extensions.hide
import extensions.show
import filterstate.buildFilter
import app.di3.OnboardingHostFragment
import payment2.CardMenuBottomSheet
import payment2.CardOptionAdapter
import payment2.PaymentMethod
import app.payment.dialog.CouponReceivedDialog
import app.payment.dialog.PaymentMessageDialog
import product.FilterResetHolder
import app.product2.PromotionalInfoBannerDialogFragment
import app.renleria.StylingHintListFactory
import app.touch.SwipeTracker

// Shared click handler; caseIndex selects which action runs on target.
class MenuClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (caseIndex) {
      0 -> {
        val binding = (target as PlayerControlView.AudioTrackSelectionAdapter).`this$0$`
        val player = binding.p0
        if (player != null && player.H(29)) {
          val parameters = binding.p0.S().a()
          val autoSelectOverride = parameters.b(1).g(1).a()
          binding.p0.J(autoSelectOverride)
          val autoSelectText = binding.getResources().getString(R.string.exo_track_selection_auto)
          binding.f.e[1] = autoSelectText
          binding.s.dismiss()
        }
      }
      1 -> (target as CardMenuBottomSheet.CardMenuAdapter).viewModel.events.onNext(ActionRequested)
      2 -> (target as CardOptionAdapter).viewModel.selectPaymentMethod(PaymentMethod.BANK)
      3 -> {
        val activity = (target as OnboardingHostFragment).activity
        if (activity != null) {
          activity.onBackPressed()
        }
      }
      4 -> {
        val dialog = target as CouponReceivedDialog
        val uri = Uri.parse("shopapp://coupons.example")
        val deepLink = Intent("android.intent.action.VIEW", uri)
        dialog.startActivity(deepLink)
        dialog.dismiss()
      }
      5 -> {
        (target as PaymentMessageDialog).dismiss()
      }
      7 -> {
        (target as SwipeTracker).reset()
      }
      8 -> {
        (target as Snackbar).dismiss()
      }
      9 -> {
        (target as WithdrawPaymentDialogFragment).dismiss()
      }
      10 -> {
        val item = target as InfoPanelBinding
        val currentVisibility = item.totalPrice.getVisibility()
        val isFooterVisible = currentVisibility == View.VISIBLE
        val primaryView = item.consumptionTax
        val secondaryView = item.shippingCost
        val footerView = item.totalPrice
        if (isFooterVisible) {
          hide(footerView)
          hide(secondaryView)
          hide(primaryView)
        } else {
          show(footerView)
          show(secondaryView)
          show(primaryView)
        }
      }
      11 -> {
        val activity = target as HomeActivity
        val updateManager = activity.flexibleUpdateViewModel.appUpdateManager
        updateManager.completeUpdate()
        val analytics = activity.analyticsManager
        analytics.sendEvent("Update", "Click", "RestartButton")
        val firebaseAnalytics = activity.firebaseAnalyticsManager
        firebaseAnalytics.sendUaEvent("update_dialog", "click_button", "restart")
      }
      12 -> {
        val dialog = target as PaySettingBottomSheet
        dialog.dismiss()
      }
      13 -> {
        val binding = target as PromotionalInfoBannerDialogFragment
        binding.dialog?.cancel()
      }
      14 -> {
        val cell = target as FilterResetHolder
        val current = cell.filterViewModel.committedState.value
        val viewModel = cell.filterViewModel
        val newFilter = buildFilter(viewModel.unit, current)
        val selectedOptions = newFilter.selectedOptions
        val currentColors = current?.selectedOptions?.colors ?: emptyList()
        val currentSizes = current?.selectedOptions?.clothesSizes ?: emptyList()
        val options = selectedOptions.copy(colors = currentColors, clothesSizes = currentSizes)
        val result = newFilter.copy(selectedOptions = options)
        viewModel.committedState.onNext(result)
      }
      else -> {
        val holder = target as StylingHintListFactory.EmptyResultHolder
        val viewModel = holder.filterViewModel
        val subject = viewModel.committedState
        val current = subject.value
        subject.onNext(buildFilter(viewModel.unit, current))
      }
    }
  }
}
