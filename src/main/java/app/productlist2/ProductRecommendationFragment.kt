/*
 * Shows a product list under a toolbar. It builds one ProductListFragment from its own arguments
 * and places it either in a pager, when nested in a ProductParentFragment, or in a plain container
 * through a child transaction. The view model is shared with the parent fragment or the activity,
 * so both scopes see the same state. Back requests from the nested toolbar and from the
 * access-restriction dialog flow through subject, which allows at most one back press per 400 ms.
 * Subscriptions are made in onCreateView and cleared in onDestroyView, so each view instance owns
 * its own pair.
 */
package app.productlist2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.ToolbarPagerBinding2
import app.binding2.getBooleanArgument
import app.binding2.hide
import app.binding2.requireHostActivity
import app.binding2.show
import app.catalogue.Failure
import app.config.SharedHolder
import app.config.fragmentViewModels
import app.dialog2.ConfirmDialogFragment
import app.home2.PagerFragmentAdapter
import app.menu2.BaseMenuFragment
import app.product2.ProductParentFragment
import app.search3.ProductRecommendationViewModel
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ProductRecommendationFragment : BaseMenuFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must be set before any view
     * callback uses it.
     */
    private var binding by fragmentViewModels<ToolbarPagerBinding2>()

    /**
     * Public so DismissSignalFunction can emit into it; each emission asks for a back press,
     * throttled in onCreateView.
     */
    val subject = PublishSubject.create<SharedHolder>()
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take new subscriptions
     * when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    private lateinit var viewModel: ProductRecommendationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Nested inside ProductParentFragment, the view model is scoped to the parent and shared
        // with it; otherwise the activity scope is used.
        if (parentFragment != null && parentFragment is ProductParentFragment) {
            viewModel =
                ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductRecommendationViewModel::class.java)
        } else {
            viewModel =
                ViewModelProvider(requireActivity(), viewModelFactory).get(ProductRecommendationViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarPagerBinding2.inflate(
            inflater, container,
            false
        )
        // Hands the view model to the layout before any subscription below runs.
        binding.setItem(viewModel)
        val gender = arguments?.getString("gender")
        // A missing fromPdp counts as false and selects the you_may_also_like screen view.
        val isFromApp = arguments?.getBoolean("fromPdp") ?: false
        if (isFromApp) {
            firebaseAnalyticsManager.sendScreenView(
                "/app/similar_items",
                this::class.java.name,
                screenContext = "recommendation"
            )
        } else {
            firebaseAnalyticsManager.sendScreenView(
                "/app/you_may_also_like/$gender",
                this::class.java.name,
                screenContext = "recommendation"
            )
        }
        // throttleFirst keeps the first signal in each 400 ms window and drops the rest, so a
        // quick double tap on back or OK calls onBackPressed once.
        subject
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                requireActivity().onBackPressed()
            }.addTo(disposables)
        viewModel.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Access restriction: show a dialog whose OK button goes back
                if (it.errorType == Failure.FailureType.ACCESS_RESTRICTION) {
                    val bundle = Bundle()
                    val dialogFragmentManager = checkNotNull(parentFragmentManager)
                    val lifecycleOwner = checkNotNull(viewLifecycleOwner)
                    bundle.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                    // A non-empty search term is shown as the message; a null or empty term falls
                    // back to the default excessive-access description.
                    val message = viewModel.searchTerm.value.orEmpty().ifEmpty {
                        requireContext().getString(R.string.text_app_error_excessive_access_dialog_description)
                    }
                    bundle.putString("message_string", message)
                    bundle.putBoolean("should_dismiss_on_touched_outside", false)
                    val onPositive = DismissSignalFunction(this)
                    // The dialog's OK press arrives as a fragment result on the parent manager;
                    // tying the listener to the view lifecycle removes it when the view is
                    // destroyed.
                    dialogFragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner) { _, _ ->
                        onPositive()
                    }
                    bundle.putInt("positive_label", R.string.text_ok)
                    val dialog = ConfirmDialogFragment()
                    dialog.arguments = bundle
                    // Shown through the same parent manager the result listener is registered on.
                    dialog.show(parentFragmentManager, "")
                }
            }.addTo(disposables)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing first stops state and back-signal callbacks from reaching a view that is being
        // torn down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun isTrackable(): Boolean
        = false

    override fun getScreenName(): String =
        "ProductRecommendation"

    override fun setupContent() {
        // Mirrors the screen-view choice: fromPdp true gives similar_items, while false or missing
        // gives you_may_also_like.
        val label = if (arguments?.getBoolean("fromPdp") ?: false) "similar_items" else "you_may_also_like"
        firebaseAnalyticsManager.sendEvent("header_menu", "click_cart", label)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val retValue: Boolean
        // Only the toolbar home item is handled, returning true to mark it consumed; any other
        // item returns false.
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                retValue = true
            }
            else -> retValue = false
        }
        return retValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on binding from onCreateView, which runs before this callback.
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        // When nested, the back arrow goes through subject so it shares the 400 ms throttle;
        // otherwise home selection reaches onOptionsItemSelected.
        if (parentFragment != null && parentFragment is ProductParentFragment) {
            binding.toolbar.setNavigationOnClickListener {
                subject.onNext(SharedHolder)
            }
        }
        val screen = arguments?.getString("screen")
        val eventId = arguments?.getString("eventId")
        val scheme = arguments?.getString("scheme")
        val itemIds = arguments?.getString("itemIds")
        val storeId = arguments?.getString("storeId")
        val title = arguments?.getString("title")
        val gender = arguments?.getString("gender")
        val isDiscountFilter = getBooleanArgument("isDiscountFiler")
        val screenType = arguments?.getString("screenType")
        val isNewFilter = getBooleanArgument("isNewFilter")
        val isLimitedOffer = getBooleanArgument("isLimitedOffer")

        // Each string argument is forwarded under the same key, while screenContext is fixed to
        // Recommendation.
        val productListFragment = ProductListFragment()
        val bundle = Bundle()
        bundle.putString("screen", screen)
        bundle.putString("eventId", eventId)
        bundle.putString("scheme", scheme)
        bundle.putString("itemIds", itemIds)
        bundle.putString("storeId", storeId)
        bundle.putString("title", title)
        bundle.putString("gender", gender)
        bundle.putString("screenContext", "Recommendation")
        // The boolean flags are copied only when present, so an absent flag stays absent in the
        // child bundle instead of becoming false.
        isDiscountFilter?.let {
            bundle.putBoolean("isDiscountFiler", it)
        }
        bundle.putString("screenType", screenType)
        isNewFilter?.let {
            bundle.putBoolean("isNewFilter", it)
        }
        isLimitedOffer?.let {
            bundle.putBoolean("isLimitedOffer", it)
        }
        productListFragment.arguments = bundle

        // Same nesting check as onAttach, so the pager path always goes with the parent-scoped
        // view model.
        if (parentFragment != null && parentFragment is ProductParentFragment) {
            binding.container.hide()
            binding.pager.show()

            binding.pager.apply {
                // The adapter is created only once; on a later onViewCreated the existing adapter
                // and the fragment it holds are kept.
                if (adapter == null) {
                    adapter = PagerFragmentAdapter(listOf(productListFragment), this@ProductRecommendationFragment)
                    offscreenPageLimit = 1
                }
            }
        } else {
            binding.container.show()
            binding.pager.hide()
            // Looking up by tag avoids adding a second list when the child manager has already
            // restored one, for example after a configuration change.
            if (childFragmentManager.findFragmentByTag(ProductListFragment::class.java.name) == null) {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.add(
                    R.id.product_list_container,
                    productListFragment,
                    ProductListFragment::class.java.name,
                )
                fragmentTransaction.commit()
            }
        }
    }

    companion object
}
