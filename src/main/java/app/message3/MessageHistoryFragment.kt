package app.message3

import app.di.inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.analytics.AnalyticsTracker
import app.analytics.sendEvent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.ja.catalogue.databinding.FragmentMessageHistoryBinding
import com.dorritor.my.catalogue.R
import app.config.DeepLinkRouter
import app.config.ScreenRoute
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.matchesId
import app.config.preventDoubleClick
import app.category.search.DeepLinkHandler as DeepLinkNavigator
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.environment.Environment
import app.menu.AnalyticsViewModel
import javax.inject.Inject
import app.data.mapping.ImageRatio
import app.home.model.MessageItem
import app.home.model.isUnread
import navigation.Navigator
import app.paging.PagingStatus
import app.catalogue.ui.DividerItemDecoration
import app.message2.MessageDetailViewModel
import app.message2.MessageHomeViewModel
import app.message2.MessageListSelector
import app.message2.ResponseCodeEmitter
import app.message2.ResultEmitter
import app.message2.UnreadTypeConsumer

class MessageHistoryFragment : Fragment(), FragmentInjectable, TrackableScreen {

    companion object {
        /**
         * The segment is stored under "delivery_segment", the key deliverySegment reads back.
         */
        fun newInstance(delivery_segment: Int) = MessageHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt("delivery_segment", delivery_segment)
            }
        }
    }

    /**
     * Null when the argument is absent, for example when the fragment was not created through
     * newInstance.
     */
    private val deliverySegment: Int? by lazy {
        val args = arguments
        if (args != null && args.containsKey("delivery_segment")) {
            args.getInt("delivery_segment")
        } else {
            null
        }
    }

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var analyticsManager: AnalyticsTracker
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var endpoint: Environment
    @Inject lateinit var doubleClickPreventer: VisibilityTracker
    @Inject lateinit var featureFlagsConfiguration: SiteConfig
    lateinit var viewModel: MessageDetailViewModel
    lateinit var parentViewModel: MessageHomeViewModel

    /**
     * Subscriptions made in onCreateView are passed this; the ones from onAttach use
     * viewModel.disposables instead.
     */
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    var binding: FragmentMessageHistoryBinding by autoCleared()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        // Each segment gets its own MessageDetailViewModel. The key is "1" or "2", or "null" when
        // the argument is missing.
        val key = deliverySegment.toString()

        viewModel = ViewModelProvider(this, viewModelFactory).get(key, MessageDetailViewModel::class.java)
        // This view model is shared by sibling tabs through the parent fragment.
        // requireParentFragment throws if there is no parent fragment.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(MessageHomeViewModel::class.java)
        val activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AnalyticsViewModel::class.java)

        // These subscriptions are set up in onAttach and passed viewModel.disposables, not the
        // fragment's disposables.
        viewModel.useCase.observeResults().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = ResultEmitter(viewModel)).addTo(viewModel.disposables)
        viewModel.responseCode().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = ResponseCodeEmitter(viewModel)).addTo(viewModel.disposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessageHistoryBinding.inflate(LayoutInflater.from(context), container, false)
        binding.items = viewModel
        doubleClickPreventer.observeDebounced().addTo(disposables)

        // Paging
        val imageRatio = ImageRatio.imageRatioValueForKey(viewModel.useCase.imageRatioKey())
        val adapter = PagingAdapter(MessageItemFactory(viewModel, resources, imageRatio), false, 20)
        adapter.attachTo(binding.messageHistoryList)
        binding.messageHistoryList.addItemDecoration(DividerItemDecoration(binding.messageHistoryList))

        // Messages of this tab's delivery segment
        parentViewModel.useCase.observeMessages()
                .map(MessageListSelector)
                .doOnNext(UnreadTypeConsumer(parentViewModel)).subscribeBy(onNext = { list: List<MessageItem> ->
                    val items = list.filter { it.deliverySegment == deliverySegment }
                    viewModel.isLoading.set(items.isNotEmpty())

                    // Segment 2 (ForYou) never updates the parent's unread flag. Other segments
                    // report whether any of their items is unread.
                    if (deliverySegment != 2) {
                        parentViewModel.unreadSubject.onNext(items.isNotEmpty() && items.any { item -> item.isUnread })
                    }

                    // Update list
                    adapter.submitContents(items, true)
                    adapter.notifyDataSetChanged()
                }).addTo(disposables)

        viewModel.events.subscribeBy(onNext = { status: PagingStatus? ->
            adapter.updateStatus(status!!, true)
        }).addTo(disposables)

        // Item Selected
        viewModel.selectedItem.preventDoubleClick(doubleClickPreventer).subscribeBy(onNext = { item: MessageItem ->
            item.transition?.let { link ->
                analyticsManager.sendEvent("MessageBox", "Click", id = item.id, label = item.deliveryId?.toString() ?: "")
                // Only items with a transition link are routed. The analytics label is empty when
                // deliveryId is null. Multi-buy links get a fixed localized title instead of the
                // item's title.
                val title = when (Uri.parse(link).matchesId(ScreenRoute.PRODUCT_MULTI_BY)) {
                    true -> requireContext().getString(R.string.text_multi_buy_meta_title, "")
                    false -> item.title
                }
                DeepLinkRouter(DeepLinkNavigator(navigator, requireActivity(), featureFlagsConfiguration, endpoint, title)).route(Uri.parse(link))
            }
        }).addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    //region TrackableScreen
    override fun isTrackable(): Boolean = false
    override fun isReady(): Boolean = true

    override fun getAnalyticsId(): String? = null
    override fun getAnalyticsName(): String? = null
    //endregion
}
