/*
 * Shows a two-list category browser for the gender taken from the fragment arguments: a category
 * column and a grid of the selected category's child items. onAttach obtains the view model.
 * onViewCreated builds both paging adapters and subscribes to four view-model streams, and
 * onDestroyView drops those subscriptions and the error dialog. categoryData fills both lists, and
 * clickedCategory, fed by row taps, swaps the grid to the tapped category's children or opens its
 * URL. navigation routes WebDestination deep links, and errors show a retry dialog and put both
 * lists into failure status.
 */
package app.category.search

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker3
import app.binding.DualRecyclerBinding
import app.binding2.dpToPx
import app.catalogue.item.CategoryDestination
import app.catalogue.item.WebDestination
import app.config.DeepLinkRouter
import app.config.SiteConfig
import app.di.FragmentInjectable
import app.dialog.OkClickListener as DialogOnClickListener
import app.environment.Environment
import app.paging.PagingStatusEnd
import app.paging.PagingStatusFailure
import app.settings.DialogShowListener
import app.renleria.SpaceItemDecoration
import category.CategoryViewModel
import category2.CategoryBusinessModel.ChildItem
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import app.config.DeepLinkHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import navigation.Navigator

internal class NewCategoryFragment : Fragment(), FragmentInjectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var navigator: Navigator
    @Inject
    internal lateinit var featureFlagsConfiguration: SiteConfig
    @Inject
    internal lateinit var endpoint: Environment
    @Inject
    internal lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    /**
     * Assigned in onAttach, so it must not be read before then.
     */
    lateinit var viewModel: CategoryViewModel

    private val disposables = CompositeDisposable()
    private lateinit var binding: DualRecyclerBinding

    private var dialog: AlertDialog? = null

    /**
     * Read from the arguments on every access. Missing arguments or a missing key give an empty
     * string.
     */
    private val gender: String
        get() = arguments?.getString("args_gender").orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // viewModelFactory must already be injected at this point. The provider is scoped to this
        // fragment, so the same view model outlives view recreation.
        val provider = ViewModelProvider(this, viewModelFactory)
        viewModel = provider[CategoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DualRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * clear() disposes the subscriptions but leaves the container usable for the next
     * onViewCreated. The dialog is dismissed and nulled so a later view builds its own.
     */
    override fun onDestroyView() {
        disposables.clear()
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val displayMetrics = resources.displayMetrics

        // Grid for the child items of the selected category.
        val gridAdapter = PagingAdapter(CategoryGridAdapter(resources, viewModel), false, 20)
        gridAdapter.prefetchCount = 8
        gridAdapter.updateStatus(PagingStatusEnd(), true)
        gridAdapter.attachTo(binding.listSubCategory)

        // Resource column count, handed to the factory for its page count and placeholders.
        val start = resources.getInteger(R.integer.product_search_category_list_column_num)
        val boxAdapter = PagingAdapter(CategoryItemFactory2(start, viewModel), false, 20)
        boxAdapter.prefetchCount = 16
        boxAdapter.updateStatus(PagingStatusEnd(), true)
        boxAdapter.attachTo(binding.listCategory)
        // Spacing applies only to the child grid. 8dp is converted to pixels with the current
        // display metrics.
        binding.listSubCategory.addItemDecoration(SpaceItemDecoration(dpToPx(8, displayMetrics).toInt()))

        // Errors are observed on the main thread because the handler touches the dialog and both
        // adapters.
        viewModel.observeErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                // The error dialog is created once and reused for later errors
                var errorDialog = dialog
                if (errorDialog == null) {
                    val message = requireContext().getString(R.string.text_app_error_general) + "\nOS: Offline"
                    errorDialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                        .setTitle(R.string.text_system_error)
                        .setMessage(message)
                        .setPositiveButton(R.string.text_retry) { _, _ -> viewModel.retryGetEndUsers(gender = gender) }
                        .setNegativeButton(R.string.text_ok, DialogOnClickListener(1))
                        .create()
                        .apply { setOnShowListener(DialogShowListener(1)) }
                    // Cached so later errors reuse this instance instead of stacking dialogs. The
                    // show call and the failure statuses below run on every error, whether or not
                    // the dialog was just built.
                    dialog = errorDialog
                }
                errorDialog.show()
                boxAdapter.updateStatus(PagingStatusFailure(0), true)
                gridAdapter.updateStatus(PagingStatusFailure(0), true)
            })
            .addTo(disposables)

        // The error subscription is already active here, so any error emitted in response to this
        // call reaches it.
        viewModel.setGender(gender)

        // If the emitted data belongs to another gender, its selectedPosition is ignored and
        // DEFAULT_POSITION is used. For example, data for "men" with selectedPosition 3, seen by a
        // "women" fragment, selects row 0 and fills the grid with the children of categories[0].
        viewModel.categoryData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { data ->
                val equals = data.gender == gender
                val selectedPosition = data.selectedPosition.takeIf { equals } ?: DEFAULT_POSITION
                val items = data.categories.mapIndexed { index, parent ->
                    CategoryItemFactory2.CategoryItem(
                        isSelected = index == selectedPosition,
                        category = parent
                    )
                }
                boxAdapter.submitContents(items, true)

                gridAdapter.submitContents(data.categories[selectedPosition].childItems, true)
            })
            .addTo(disposables)
        // A category with children keeps this screen: the row at oldPosition is deselected and the
        // grid shows those children. A childless category instead opens the URL of a
        // CategoryDestination. Both analytics events are sent on every click. The first label
        // joins nullable destination fields, so it contains "null" when there is no destination.
        viewModel.clickedCategory.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { data ->
            val child = data.category.childItems.takeIf(List<ChildItem>::isNotEmpty)
            if (child != null) {
                // The update runs only if the category list currently has an adapter.
                binding.listCategory.adapter?.let {
                    val rows = (0 until boxAdapter.itemCount).map { index -> boxAdapter.getItem(index) }
                    // oldPosition indexes among CategorySearchItem rows only, skipping header and
                    // placeholder rows. indexOfFirst then finds that same object's adapter index
                    // so notifyItemChanged rebinds it.
                    val oldItem = rows.filterIsInstance<CategoryItemFactory2.CategorySearchItem>()[data.oldPosition]
                    oldItem.item.isSelected = false
                    it.notifyItemChanged(rows.indexOfFirst { row -> row === oldItem })
                }
                gridAdapter.submitContents(child, true)
            } else {
                val webDestination = data.category.destination
                if (webDestination is CategoryDestination) {
                    navigator.openUrl(webDestination.url, webDestination.label)
                }
            }
            val destination = data.category.destination
            firebaseAnalyticsManager.sendEvent(
                eventCategory = "cms",
                eventAction = "click_cms_content",
                eventLabel = "${destination?.eventCategory}_${destination?.eventLabel}",
                gender = gender.uppercase(Locale.ROOT)
            )
            firebaseAnalyticsManager.sendEvent(
                eventCategory = "search_by_category",
                eventAction = "click_category",
                eventLabel = data.category.name,
                screenName = "search_by_category"
            )
        }).addTo(disposables)
        // Only WebDestination emissions act, and other destinations are ignored. The deep link is
        // routed between the two analytics events.
        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (categoryName, destination) ->
                if (destination is WebDestination) {
                    firebaseAnalyticsManager.sendEvent(
                        eventCategory = "cms",
                        eventAction = "click_cms_content",
                        eventLabel = "${destination.eventCategory}_${destination.eventLabel}",
                        gender = gender.uppercase(Locale.ROOT)
                    )
                    // A new router and handler are built for each emission. They are bound to the
                    // current activity and carry the destination label.
                    DeepLinkRouter(
                        DeepLinkHandler(
                            navigator,
                            requireActivity(),
                            featureFlagsConfiguration,
                            endpoint,
                            destination.label
                        )
                    ).route(Uri.parse(destination.route))
                    firebaseAnalyticsManager.sendEvent(
                        eventCategory = "search_by_category",
                        eventAction = "click_category",
                        eventLabel = categoryName,
                        screenName = "search_by_category"
                    )
                }
            })
            .addTo(disposables)
    }

    companion object {
        /**
         * Selection used when the emitted data is for another gender.
         */
        private const val DEFAULT_POSITION = 0
    }
}
