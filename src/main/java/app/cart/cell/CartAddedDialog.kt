/*
 * Shows a bottom sheet after products are added to the cart, summing up the basket and offering
 * recommendations. `onAttach` creates both view models, and `setupDialog` then copies the basket
 * figures from the fragment arguments into the purchase view model, requests recommendations and
 * fills the list with three restriction rows. It also subscribes to the view models' subjects to
 * dismiss the sheet or navigate. Every subscription goes into one `CompositeDisposable`, which is
 * cleared when the view is destroyed. `newInstance` and `Factory` build the argument bundle that
 * `setupDialog` reads back.
 */
package app.cart.cell

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import basket.purchase.PurchaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import app.config.VisibilityTracker as DoubleClickPreventer
import app.config.autoCleared
import app.config.preventDoubleClick
import databinding.CellFlowerAddToCartDescriptionItemBinding
import databinding.DialogCartAddedBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.data.mapping.ImageRatio
import app.di.FragmentInjectable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import app.logging.Logger
import navigation.Navigator
import recommendation.RecommendationViewModel
import app.recommendation.CertonaRecommendedData
import app.recommendation.RecommendationPageType
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CartAddedDialog : BottomSheetDialogFragment(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var doubleClickPreventer: DoubleClickPreventer

    var binding: DialogCartAddedBinding by autoCleared()

    /**
     * Created in `onAttach` and scoped to this fragment, so each dialog instance gets its own
     * basket state.
     */
    lateinit var viewModel: PurchaseViewModel

    /**
     * Holds every subscription made in `setupDialog`; `clear()` stops them but keeps the container
     * usable for later additions.
     */
    private val disposables = CompositeDisposable()
    lateinit var itemRecommendationViewModel: RecommendationViewModel
    /**
     * Set at the end of `setupDialog` and stays null unless the parent fragment implements the
     * listener.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private val itemAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Must run before `setupDialog`, which reads both lateinit view models and would throw if they
     * were unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory)[PurchaseViewModel::class.java]
        itemRecommendationViewModel =
            ViewModelProvider(this, viewModelFactory)[RecommendationViewModel::class.java]
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The dialog is dismissed first, then the parent's listener is told, so the parent sees the
     * sheet already closing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Runs while the dialog is being created, so everything here happens once per created dialog;
     * the binding is inflated with no parent because the dialog owns the root view.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = DialogCartAddedBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        binding = contentView
        binding.productInfo = viewModel
        binding.image = itemRecommendationViewModel
        // The title is the item-total label with the colon symbol appended.
        val total = getString(R.string.text_item_total) + getString(R.string.text_symbol_colon)
        binding.title = total
        // The `?:` defaults only apply when there is no argument bundle at all; `Bundle.getFloat`,
        // `getInt` and `getBoolean` already return 0 or false for a missing key, while the
        // currency may stay null.
        viewModel.priceState.set(arguments?.getFloat(KEY_SUBTOTAL) ?: 0f)
        viewModel.totalState.set(arguments?.getFloat(KEY_TOTAL) ?: 0f)
        viewModel.intState.set(arguments?.getInt(KEY_PRODUCT_COUNT) ?: 0)
        viewModel.currencyState.set(arguments?.getString(KEY_CURRENCY))
        viewModel.booleanState.set(arguments?.getBoolean(KEY_HAS_ALTERATION) ?: false)
        viewModel.discountState.set(
            arguments?.getFloat(KEY_ALTERATION_TOTAL) ?: 0f
        )

        // The request may be null, for example when the sheet is built through `Factory`, and is
        // passed on as it is.
        val recommendationRequest: CertonaRecommendedData? =
            arguments?.getParcelable(KEY_ITEM_RECOMMENDATION)
        val itemType = RecommendationPageType.ADD_TO_CART
        // Falls back to an empty string when the bundle or the key is missing.
        val gender: String = arguments?.getString(KEY_GENDER) ?: ""
        itemRecommendationViewModel.requestRecommendations(
            pageType = itemType,
            itemRecommendationRequest = recommendationRequest,
            gender = gender
        )

        // Only the restriction check depends on this flag. The three restriction rows below are
        // added for every product.
        // They show in the sheet's flower section, which the binding shows only while the check's
        // showError is set.
        if (arguments?.getBoolean(KEY_IS_FLOWER) == true) {
            viewModel.checkFlowerRestriction()
        }

        val context = requireContext()
        // The list is set to three fixed rows built from string resources; the middle row is the
        // only highlighted one.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        itemAdapter.update(
            listOf(
                FlowerRestrictionItem(
                    content = context.getString(R.string.text_flower_purchese_restriction_not_return_message_01),
                    isHighlighted = false,
                    viewModel = viewModel
                ),
                FlowerRestrictionItem(
                    content = context.getString(R.string.text_app_flower_purchese_restriction_delivery_area_message_01),
                    isHighlighted = true,
                    viewModel = viewModel
                ),
                FlowerRestrictionItem(
                    content = context.getString(R.string.text_flower_purchese_restriction_shipping_fee_message_01),
                    isHighlighted = false,
                    viewModel = viewModel
                )
            )
        )
        binding.recyclerView.adapter = itemAdapter

        doubleClickPreventer.observeDebounced()
            .addTo(disposables)

        // The debounce window in milliseconds comes from a resource, so stop and start taps only
        // act after that quiet period with no further tap.
        val delay = resources.getInteger(R.integer.delay_ripple).toLong()

        // Stop closes the sheet, records the checkout click and opens the cart, in that order, on
        // the main thread.
        viewModel.stopSubject
            .preventDoubleClick(doubleClickPreventer)
            .debounce(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    dismissDialog()
                    analyticsManager.sendEvent(ANALYTICS_CART, ANALYTICS_ACTION_VIEW_CART, "Products")
                    navigator.openCart(null)
                }
            )
            .addTo(disposables)

        // Start only closes the sheet, with the same debounce as stop.
        viewModel.startSubject
            .preventDoubleClick(doubleClickPreventer)
            .debounce(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    dismissDialog()
                }
            )
            .addTo(disposables)

        // Unlike stop and start this has no debounce, so it acts as soon as the click passes
        // `preventDoubleClick`; it closes the sheet and opens the shipping help page.
        viewModel.clearSubject
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    dismissDialog()
                    navigator.openUrl(URL_TO_CHECK_SHIPPING_DETAILS)
                }
            )
            .addTo(disposables)

        // A recommendation error is only logged; under Rx rules the error ends this subscription,
        // so later results are not received.
        itemRecommendationViewModel.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.debug("CartAddedDialog ${it.stackTraceToString()}")
                },
                onNext = { businessModel ->
                    if (businessModel.items.isNotEmpty()) {
                        // Only a non-empty result is marked, rendered and makes the sheet expand;
                        // an empty result leaves the sheet unchanged.
                        businessModel.isPeopleBoughtRecommendationItem = true
                        val imageRatio = ImageRatio.toRatio(itemRecommendationViewModel.settings.imageRatio())
                        binding.recommendation.apply {
                            setRecommendation(
                                recommendationBusinessModel = businessModel,
                                imageRatio = imageRatio,
                            )
                            (dialog as? BottomSheetDialog)?.behavior?.state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            )
            .addTo(disposables)
        // A tapped recommendation opens its product detail only when it carries a product id;
        // items without one are ignored.
        itemRecommendationViewModel.itemsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    it.productId?.let { productId ->
                        navigator.openProductDetail(
                            productId = productId,
                            eventSource = "ProductRecommendation",
                            openScreenAt = it.sizeSummary,
                        )
                    }
                }
            )
            .addTo(disposables)

        // Looked up here rather than in `onAttach`, and read again each time the dialog is set up.
        dismissListener = parentFragment as? DialogInterface.OnDismissListener
        dialog.setContentView(binding.root)
    }

    /**
     * If the normal show throws `IllegalStateException`, the dialog is added with
     * `commitAllowingStateLoss`, which is permitted after state is saved, but the addition can be
     * lost if the activity is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // Falls back to adding the dialog through a plain transaction.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * One restriction row; every row shares the purchase view model so the cell layout can bind to
     * its state.
     */
    class FlowerRestrictionItem(
        val content: String,
        val isHighlighted: Boolean,
        val viewModel: PurchaseViewModel
    ) : BindableItem<CellFlowerAddToCartDescriptionItemBinding>() {

        override fun getLayout(): Int {
            return R.layout.cell_flower_add_to_cart_description_item
        }

        /**
         * Rows count as the same item only when their text matches, so two rows with equal text
         * would be treated as one identity.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return other is FlowerRestrictionItem &&
                other.content == content
        }

        /**
         * Any two restriction rows report equal content, so when a row keeps its text across an
         * update, Groupie does not rebind it even if its highlight changed.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is FlowerRestrictionItem
        }

        override fun bind(viewBinding: CellFlowerAddToCartDescriptionItemBinding, position: Int) {
            viewBinding.titleValue = content
            viewBinding.flagValue = isHighlighted
            viewBinding.itemModel = viewModel
        }
    }

    companion object {

        private const val KEY_SUBTOTAL = "subtotal"
        private const val KEY_CURRENCY = "currency"
        private const val KEY_PRODUCT_COUNT = "productCount"
        private const val KEY_TOTAL = "total"
        private const val KEY_HAS_ALTERATION = "hasAlteration"
        private const val KEY_ALTERATION_TOTAL = "alterationTotal"
        private const val KEY_IS_FLOWER = "isProductTypeFlower"
        private const val KEY_ITEM_RECOMMENDATION = "itemRecommendationRequest"
        private const val KEY_GENDER = "gender"

        const val ANALYTICS_CART = "Cart"

        const val ANALYTICS_ACTION_VIEW_CART = "Click_Checkout"

        private const val URL_TO_CHECK_SHIPPING_DETAILS =
            "https://faq.store.example/articles/FAQ/100008119#checkout_delivery"

        /**
         * Packs every figure into the argument bundle read by `setupDialog`; the keys must stay in
         * step with the reads there.
         */
        fun newInstance(
            subtotal: Float,
            currency: String,
            productCount: Int,
            hasAlteration: Boolean,
            alterationTotal: Float,
            total: Float,
            isProductTypeFlower: Boolean,
            itemRecommendationRequest: CertonaRecommendedData?,
            gender: String?
        ) = CartAddedDialog().apply {
            arguments = Bundle().apply {
                putFloat(KEY_SUBTOTAL, subtotal)
                putString(KEY_CURRENCY, currency)
                putInt(KEY_PRODUCT_COUNT, productCount)
                putBoolean(KEY_HAS_ALTERATION, hasAlteration)
                putFloat(KEY_ALTERATION_TOTAL, alterationTotal)
                putFloat(KEY_TOTAL, total)
                putBoolean(KEY_IS_FLOWER, isProductTypeFlower)
                putParcelable(KEY_ITEM_RECOMMENDATION, itemRecommendationRequest)
                putString(KEY_GENDER, gender)
            }
        }
    }

    /**
     * The builder the scan screen calls, by its names: the subtotal, currency and count of the
     * basket, the alteration (hem) flag and total, and the basket total. This dialog has no
     * last-buy, direct-checkout or campaign view, so those arguments are not shown.
     */
    object Factory {
        /**
         * Maps the scan screen's values onto `newInstance`; the flower flag is always false, so
         * `checkFlowerRestriction` never runs, and no recommendation request or gender is passed.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            os: Float,
            cur: String,
            productCount: Int,
            hasPoizon: Boolean,
            lastBuyPoizonPrice: Float,
            totalPrice: Float,
            isLastBuy: Boolean,
            directlyCheckoutUrl: String?,
            campaignEndDateTime: String
        ) = CartAddedDialog.newInstance(
            subtotal = os,
            currency = cur,
            productCount = productCount,
            hasAlteration = hasPoizon,
            alterationTotal = lastBuyPoizonPrice,
            total = totalPrice,
            isProductTypeFlower = false,
            itemRecommendationRequest = null,
            gender = null
        )
    }
}
