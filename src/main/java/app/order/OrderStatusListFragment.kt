/*
 * Shows the user's orders in a paged RecyclerView and turns requests emitted by a
 * ContentViewModel, shared through the parent fragment, into navigation. onCreateView subscribes
 * to the view model's streams for web content, web login, external links and order lists, and
 * those subscriptions last until onDestroyView. onStart builds a fresh PagingAdapter and scroll
 * listener. onStop clears the adapter-event subscription and scroll listeners that onStart added.
 * Each order list becomes cells, and once the list is laid out, the indexes of flagged visible
 * cells go back to the view model.
 */
package app.order

import app.di.inject
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.OrderStatusListBinding as RecyclerListBinding
import app.catalogue.ui.DividerItemDecoration
import app.config.SiteConfig as FeatureFlagsConfiguration
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.orderstatus2.OrderModel
import app.order.OrderDeliveryFormatter as DisplayStatusMapper
import app.sync.ContentViewModel
import com.quamenix.design.paging.PagingAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import navigation.Navigator

class OrderStatusListFragment : Fragment(), FragmentInjectable, TrackableScreen {

    /**
     * Set in onCreateView; the listeners reach orderStatusList through it, so it must exist before
     * they run.
     */
    lateinit var binding: RecyclerListBinding

    /**
     * Obtained with the parent fragment as owner, so other fragments that request it from the same
     * parent get this instance.
     */
    lateinit var viewModel: ContentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    @Inject
    lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration

    /**
     * Non-null from onStart until onDestroyView; order lists emitted while it is null are not
     * bound, and onStart rebinds the latest one.
     */
    private var adapter: PagingAdapter<in OrderItem>? = null

    /**
     * Subscriptions that live with the view; cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subscriptions that live while the fragment is started; cleared in onStop.
     */
    private val startDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the factory is used on the next line.
        inject()

        // requireParentFragment throws when this fragment is not nested in another.
        this.viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(ContentViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = RecyclerListBinding.inflate(
                inflater,
                container,
                false)

        binding.viewModel = viewModel

        doubleClickPreventer.observeDebounced().addTo(disposables)

        with(binding.orderStatusList) {
            addItemDecoration(DividerItemDecoration(this))
        }

        // Open Web Content
        this.viewModel.queryTextObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { url ->
                    navigator.openWebContent(url)
                }
                .addTo(disposables)

        // Handled the same as queryTextObservable: the emitted string is opened as web content.
        this.viewModel.filterTextObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { url ->
                    navigator.openWebContent(url)
                }
                .addTo(disposables)

        // Link to web login.
        this.viewModel.resultSubject
                .preventDoubleClick(doubleClickPreventer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The login screen's result returns through onActivityResult with
                    // REQUEST_ORDER_LOGIN.
                    navigator.openWebLogin(this@OrderStatusListFragment, REQUEST_ORDER_LOGIN)
                }
                .addTo(disposables)

        // Open the URI with an external app
        this.viewModel.sortTextObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { url ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = Uri.parse(url)
                    intent.data = uri
                    // If starting the activity fails, the exception is caught and the screen stays
                    // as it was.
                    try {
                        navigator.activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link.
                    }
                }
                .addTo(disposables)

        // hide() hands out only the Observable side, so this subscriber cannot push values into
        // the subject.
        this.viewModel.itemsSubject
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { orders ->
                    adapter?.let { adapter ->
                        bindItems(orders)

                        // Positions read during a pending layout would be stale. Without this
                        // check, nothing would publish until the next scroll, so a one-shot
                        // LayoutChangeListener reads them after the next layout.
                        if (binding.orderStatusList.isLaidOut && !binding.orderStatusList.isLayoutRequested) {
                            // This is only a guard: it returns when the adapter is empty, holds no
                            // NormalOrderCell, or orders is empty.
                            val items = (0 until adapter.getItemCount())
                                    .map { adapter.getItem(it) }
                                    .takeIf { it.isNotEmpty() }
                                    ?.filterIsInstance<NormalOrderCell>()
                                    ?.takeIf { orders.isNotEmpty() && it.isNotEmpty() } ?: return@subscribeBy

                            val layoutManager = (binding.orderStatusList.layoutManager as LinearLayoutManager)
                            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition().let {
                                // NO_POSITION falls back to 0, the same value as defaultPosition.
                                if (it == RecyclerView.NO_POSITION) 0 else it
                            }
                            // The order cells among the visible adapter positions. For example, first 2
                            // and last 5 give positions 2 to 5, which is four cells.
                            val visibleItems = (firstVisible..layoutManager.findLastVisibleItemPosition()).map { adapter.getItem(it) }.filterIsInstance<NormalOrderCell>()

                            publishFlaggedPositions(visibleItems)
                        } else {
                            // Each emission that arrives before layout adds its own listener, and
                            // each one removes itself after one layout.
                            binding.orderStatusList.addOnLayoutChangeListener(LayoutChangeListener(adapter, orders, this))
                        }
                    }

                }
                .addTo(disposables)

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful web login reloads orders; cancelled logins and other request codes are
        // ignored.
        if (requestCode == REQUEST_ORDER_LOGIN && resultCode == Activity.RESULT_OK) {
            // Sucess login
            this.viewModel.useCase.refreshOrders()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resets the progress state to false on every start.
        this.viewModel.progressSubject.onNext(false)

        val factory = MessageHistoryItemFactory(this.viewModel, resources)

        // A new adapter replaces any earlier one on each start and is attached to the list.
        this.adapter = PagingAdapter(factory, false, 20).also { adapter ->

            adapter.attachTo(binding.orderStatusList)

            // Every adapter event, whatever it carries, requests the next page.
            adapter.events
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { event ->
                        this.viewModel.useCase.loadNextPage()
                    }
                    .addTo(startDisposables)

        }

        // The adapter was just assigned, so it is non-null here; onStop removes this listener so
        // restarts don't stack them.
        binding.orderStatusList.addOnScrollListener(ScrollListener(adapter!!, this))

        // Fills the new adapter at once from the subject's current value, or an empty list if it
        // has none, instead of waiting for the next emission.
        bindItems(this.viewModel.itemsSubject.value ?: listOf())
    }

    override fun onStop() {
        startDisposables.clear()
        binding.orderStatusList.clearOnScrollListeners()

        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter with the view; bindItems does nothing until onStart builds another
        // one.
        adapter = null
        binding.orderStatusList.clearOnScrollListeners()
        disposables.clear()
    }

    /*---------------------------------*
     * TrackableScreen
     *---------------------------------*/

    override fun isTrackable(): Boolean = true

    override fun isReady(): Boolean = true

    override fun getAnalyticsId(): String? = null

    override fun getAnalyticsName(): String? = null

    /*--------------------------------*
     * Private
     *--------------------------------*/

    private fun bindItems(orders: List<OrderModel>?) {

        adapter?.let { adapter ->
            adapter.set(orders?.map { initDisplayItem(it) }?.filterNotNull() ?: listOf(), true)
            adapter.applyChanges()
        }
    }

    private fun initDisplayItem(order: OrderModel): OrderItem? {
        // Order matters: the first mapper whose isCustomerVisible accepts the order wins, scanning
        // the five kinds with argument 0, then 1, and so on up to HomeDeliveryStatusMapper(4). For
        // example, an order that only StorePickUpStatusMapper(1) accepts is checked by the seven
        // mappers before it first.
        val mappers = listOf<DisplayStatusMapper>(
                HomeDeliveryStatusMapper(0),
                DefaultStatusMapper(0),
                StorePickUpStatusMapper(0),
                CvsPickUpStatusMapper(0),
                PayAtStoreStatusMapper(0),
                HomeDeliveryStatusMapper(1),
                DefaultStatusMapper(1),
                StorePickUpStatusMapper(1),
                CvsPickUpStatusMapper(1),
                PayAtStoreStatusMapper(1),
                HomeDeliveryStatusMapper(2),
                DefaultStatusMapper(2),
                StorePickUpStatusMapper(2),
                CvsPickUpStatusMapper(2),
                PayAtStoreStatusMapper(2),
                HomeDeliveryStatusMapper(3),
                DefaultStatusMapper(3),
                StorePickUpStatusMapper(3),
                CvsPickUpStatusMapper(3),
                PayAtStoreStatusMapper(3),
                HomeDeliveryStatusMapper(4)
        )

        // If no mapper accepts the order, DefaultStatusMapper(4) is used.
        val filter = mappers.find { it.isCustomerVisible(order) } ?: DefaultStatusMapper(4)

        // The result can be null, and bindItems filters that out.
        return filter.createDisplayItem(order, requireContext(), featureFlagsConfiguration)
    }

    companion object {

        /**
         * Request code matched in onActivityResult.
         */
        const val REQUEST_ORDER_LOGIN = 11

        /**
         * Start position used when no item is completely visible.
         */
        const val defaultPosition: Int = 0

        /**
         * Used by the fragment and both listeners. For the first visible cell with pagingAnchor
         * and the first with countAnchor, it emits that cell's index within visibleItems, not its
         * adapter position. For example, if visible positions 4 to 8 are all order cells and 6 is
         * the first paging anchor, pageSubject gets 2. A flag with no visible cell emits nothing.
         */
        fun OrderStatusListFragment.publishFlaggedPositions(visibleItems: List<NormalOrderCell>) {
            visibleItems.firstOrNull { it.item.pagingAnchor }?.apply {
                val position = visibleItems.indexOf(this)
                viewModel.pageSubject.onNext(position)
            }
            visibleItems.firstOrNull {it.item.countAnchor}?.apply {
                val position = visibleItems.indexOf(this)
                viewModel.countSubject.onNext(position)
            }
        }
    }
}
