/*
 * One View.OnClickListener type serves several unrelated screens. Each instance holds a receiver
 * object and an index, and onClick casts the receiver to the type that index expects before acting
 * on it. Indices 0 to 9 each have a branch, and any other value falls to the WebView branch. The
 * actions include dismissing dialogs, going back through a ProductParentFragment, routing a
 * campaign link, paging a carousel and setting filter or size selections.
 */
package app.payment.dialog

import android.net.Uri
import android.view.View
import account.settings.WithdrawPaymentDialogFragment
import app.backinstock.dialog.LoginDialogFragment
import app.binding.CarouselBinding2
import app.catalogue.storefilter.FilterGroupItem
import app.daldatix.DaldaTixLengthItem
import app.config.DeepLinkRouter
import app.config.SharedHolder
import app.product2.DeepLinkHandler
import app.product2.ProductDetailFragment
import app.product2.ProductParentFragment
import app.product2.PromotionalInfoBannerDialogFragment
import app.productsearch.filter.StoreFilterCell
import app.storelist.ExpandLayoutRunnable
import app.renleria.StylingListFragment
import app.webview.WebViewFragment
import app.productlist.ProductAggregations2
import io.reactivex.rxjava3.kotlin.addTo

class ClickHandler: View.OnClickListener {

    /**
     * Picks the branch in onClick. It must match the receiver's type, or the cast there throws
     * ClassCastException.
     */
    protected var sourceIdx: Int = 0

    private var receiver: Any? = null

    /**
     * The receiver is stored as Any, so nothing here checks that it fits sourceIdx.
     */
    constructor (receiver: Any, sourceIdx: Int) {
        this.receiver = receiver
        this.sourceIdx = sourceIdx
    }

    override fun onClick(v: View) {
        val receiver = this.receiver
        when (this.sourceIdx) {
            0 -> {
                val dialog = receiver as CouponReceivedDialog
                dialog.dismiss()
            }
            1 -> {
                val fragment = receiver as WithdrawPaymentDialogFragment
                val viewModel = fragment.viewModel
                // onErrorComplete swallows errors, and the subscription is added to the view
                // model's disposables so it is disposed along with them.
                viewModel.paymentHelper.connectAndRefresh()
                    .subscribeOn(viewModel.subscribeScheduler)
                    .observeOn(viewModel.observeScheduler)
                    .onErrorComplete()
                    .subscribe()
                    .addTo(viewModel.disposables)
            }
            2 -> {
                // The back press only reaches a parent that is a ProductParentFragment; with any
                // other parent the click does nothing.
                val fragment = receiver as ProductDetailFragment
                (fragment.parentFragment as? ProductParentFragment)?.handleBackPress()
            }
            3 -> {
                val fragment = receiver as PromotionalInfoBannerDialogFragment
                val campaignUrl = fragment.arguments?.getString("campaignUrl")
                // A null or empty campaignUrl makes the click do nothing, with no cancel and no
                // analytics event.
                if (!campaignUrl.isNullOrEmpty()) {
                    fragment.dialog?.cancel()
                    fragment.firebaseAnalyticsManager.logEvent(
                        "store_infomation_promotion_banner",
                        "click_banner",
                        fragment.arguments?.getString("campaignName")
                    )
                    val uri = Uri.parse(fragment.arguments?.getString("campaignUrl"))
                    // Links with the shopapp scheme are routed inside the app through
                    // DeepLinkRouter. Any other scheme, including none, opens in the web view with
                    // an empty second argument.
                    if (uri.scheme == "shopapp") {
                        DeepLinkRouter(
                            DeepLinkHandler(
                                fragment.navigator,
                                fragment.requireActivity(),
                                fragment.featureFlagsConfiguration,
                                fragment.endPoint
                            )
                        ).route(uri)
                    } else {
                        fragment.navigator.openWebView(
                            Uri.parse(fragment.arguments?.getString("campaignUrl")),
                            ""
                        )
                    }
                }
            }
            4 -> {
                val fragment = receiver as LoginDialogFragment
                // SharedHolder is pushed to loginEvents as the event value, and then the dialog
                // closes.
                fragment.viewModel.loginEvents.onNext(SharedHolder)
                fragment.dismiss()
            }
            5 -> {
                val viewBinding = receiver as CarouselBinding2
                val pager = viewBinding.pager
                // Advances one page with smooth scrolling, for example from item 2 to item 3.
                pager.setCurrentItem(pager.currentItem + 1, true)
            }
            6 -> {
                val cell = receiver as StoreFilterCell
                cell.selectInventoryCondition(ProductAggregations2.InventoryCondition.STORE_AND_ONLINE)
            }
            7 -> {
                val item = receiver as DaldaTixLengthItem
                item.viewModel.selectedSku.set(item.sku)
            }
            8 -> {
                val section = receiver as FilterGroupItem
                // Clicks on a disabled filter are ignored entirely.
                if (section.viewModel.isEnabled.get()) {
                    val layout = section.binding.expandableLayout
                    if (layout.isExpanded) {
                        // Collapsing takes effect at once. Expanding is posted so it runs on a later message.
                        layout.setExpanded(false)
                    } else {
                        layout.post(ExpandLayoutRunnable(layout, 2))
                    }
                }
            }
            9 -> {
                val fragment = receiver as StylingListFragment
                (fragment.parentFragment as? ProductParentFragment)?.handleBackPress()
            }
            else -> {
                // Reached for every index other than 0 to 9, for example 10 or -1.
                val fragment = receiver as WebViewFragment
                (fragment.parentFragment as? ProductParentFragment)?.handleBackPress()
            }
        }
    }
}
