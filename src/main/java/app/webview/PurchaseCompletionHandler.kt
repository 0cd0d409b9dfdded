package app.webview

import android.content.Intent
import app.analytics.AnalyticsTracker
import app.binding2.LocaleUtils
import app.binding2.isNotNullOrEmpty
import app.bridge.DispatchAdapter
import app.config.SharedHolder
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import sd.d_2

/**
 * After a purchase is reported, may ask for an in-app review. It logs the payment method and goes
 * on only when the method is not PAYPAY, D_PAY or GO_PAY, a coupon is present and
 * viewModel.isObserving is true. The region must also be supported, or the context absent. The
 * review runs in PlayCoreDialogWrapperActivity, and the resulting task goes to
 * DispatchAdapter(owner, 1).
 */
internal class PurchaseCompletionHandler(
        private val purchaseResult: AnalyticsTracker.AnalyticsWebData,
        private val owner: CheckoutWebFragment
) : Function1<SharedHolder, Unit> {
    override fun invoke(state: SharedHolder) {
        val hasCoupon = purchaseResult.ecommerce?.purchase
                ?.actionField?.coupon
                .isNotNullOrEmpty()
        vt.a_2.a.a("WebView::purchaseCompleted : " + purchaseResult.paymentMethod)
        if (purchaseResult.paymentMethod != "PAYPAY" &&
                purchaseResult.paymentMethod != "D_PAY" &&
                purchaseResult.paymentMethod != "GO_PAY" &&
                hasCoupon &&
                owner.viewModel.isObserving) {
            val context = owner.context
            // A null context skips the region check and lets the review go ahead.
            if (context == null || LocaleUtils.isSupportedRegion(LocaleUtils.regionOf(context))) {
                owner.appReviewHelper?.let { helper ->
                    val manager = owner.manager
                    val activity = owner.requireActivity()
                    // Launches the in-app review flow unless the review info is a no-op
                    if (helper.b()) {
                        Tasks.forResult<Void?>(null)
                    } else {
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", helper.a())
                        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                        val taskCompletionSource = TaskCompletionSource<Void?>()
                        val resultReceiver = d_2(manager.b, taskCompletionSource)
                        intent.putExtra("result_receiver", resultReceiver)
                        activity.startActivity(intent)
                        // Both branches yield a Task, so one completion listener covers the
                        // skipped case and the launched case alike.
                        taskCompletionSource.task
                    }.addOnCompleteListener(DispatchAdapter(owner, 1))
                }
            }
        }
    }
}
