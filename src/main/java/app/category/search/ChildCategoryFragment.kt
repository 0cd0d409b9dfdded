/*
 * Shows CMS items in a paged RecyclerView and keeps the items that implement HomeListener in step
 * with the fragment lifecycle and with network state. A GenderViewModel shared with the parent
 * fragment supplies contentState; its values are stored as displayState and trigger a full redraw.
 * onStop sends a reset CategoryDestination back to the view model through onContentClicked.
 * Subscriptions tied to the view live in disposables until onDestroyView, and those started in
 * onResume live in resumeDisposables.
 */
package app.category.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentChildCategoryContentBinding
import app.binding2.hide
import app.binding2.show
import category.GenderViewModel
import app.cms.layout.CategoryDestination
import app.cms.layout.CmsERItem
import app.cms.layout.EmptyDestination
import app.cms.layout.PropertyHolder
import app.config.NetworkStateObserver
import app.di.FragmentInjectable as Injectable
import app.home2.HomeListener
import app.player.VideoSettings
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient

class ChildCategoryFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    @Inject
    lateinit var videoOkHttpClient: OkHttpClient

    private val disposables = CompositeDisposable()
    private val resumeDisposables = CompositeDisposable()
    private var displayState: PropertyHolder = EmptyDestination()
    /**
     * Items handed over before the view exists, which onCreateView then shows. showItems itself
     * reads binding, so calling it before onCreateView throws.
     */
    var pendingItems: List<CmsERItem>? = null
    private lateinit var categoryViewModel: GenderViewModel

    lateinit var binding: FragmentChildCategoryContentBinding

    private lateinit var adapter: PagingAdapter<CmsERItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to the parent fragment, so every child of that parent gets the same
        // GenderViewModel; viewModelFactory must already be injected when this runs.
        categoryViewModel =
            ViewModelProvider(requireParentFragment(),
                viewModelFactory).get(GenderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildCategoryContentBinding.inflate(inflater,
            container,
            false)

        val columnNum = resources.getInteger(R.integer.product_search_category_list_column_num)

        adapter = PagingAdapter(CategoryItemFactory(columnNum,
            categoryViewModel,
            requireContext(),
            videoOkHttpClient) { binding.list.post { adapter.notifyDataSetChanged() } },
            false,
            20)

        with(binding.list) {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            this@ChildCategoryFragment.adapter.attachTo(this)
        }

        pendingItems?.let { showItems(it) }

        // Each debounced network state becomes an autoplay status that is sent to the HomeListener
        // items present at that moment; items added later wait for the next state. A new
        // subscription is made for every view and cleared in onDestroyView.
        networkStateObserver.debouncedState.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                VideoSettings.AutoPlay.updateStatus(it).let { newStatus ->
                    (0 until adapter.itemCount).map { position -> adapter.getItem(position) }
                        .filterIsInstance<HomeListener>()
                        .forEach { listener ->
                            listener.onLoadingChanged(newStatus)
                        }
                }
            })
            .addTo(disposables)
        return binding.root
    }

    /**
     * Items get onRefresh before the subscriptions are cleared; clear, unlike dispose, keeps both
     * composites usable for the next view.
     */
    override fun onDestroyView() {
        (0 until adapter.itemCount).map { adapter.getItem(it) }
            .filterIsInstance<HomeListener>()
            .forEach {
                it.onRefresh()
            }
        disposables.clear()
        resumeDisposables.clear()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        val d = displayState
        // Only a CategoryDestination is reset to hidden, collapsed and not animated, then pushed
        // back to the view model; other states are left alone.
        if (d is CategoryDestination) {
            d.apply {
                isShown = false
                isExpanded = false
                isAnimated = false
            }
            categoryViewModel.onContentClicked(d)
        }
    }

    override fun onPause() {
        super.onPause()
        (0 until adapter.itemCount).map { adapter.getItem(it) }
            .filterIsInstance<HomeListener>()
            .forEach {
                it.onPause()
            }
    }

    override fun onResume() {
        super.onResume()
        (0 until adapter.itemCount).map { adapter.getItem(it) }
            .filterIsInstance<HomeListener>()
            .forEach {
                it.onResume()
            }
        val resumeDuration = resources.getInteger(R.integer.delay_ripple).toLong()
        // The previous resume's subscription stays until now, so the state onStop sends still redraws the list.
        resumeDisposables.clear()
        // throttleFirst lets through only the first value in each 400 ms window, and each value
        // that passes arrives delay_ripple ms later. Values at 0, 100 and 500 ms therefore give
        // two redraws, one for 0 and one for 500.
        categoryViewModel.contentState
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .delay(resumeDuration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    displayState = it
                    adapter.notifyDataSetChanged()
                })
            .addTo(resumeDisposables)
    }

    fun showItems(items: List<CmsERItem>) {
        // An empty list only hides the RecyclerView and leaves the adapter's previous contents in
        // place.
        return if (items.isEmpty()) {
            binding.list.hide()
        } else {
            binding.list.show()
            adapter.submitContents(items, true)
        }
    }
}
