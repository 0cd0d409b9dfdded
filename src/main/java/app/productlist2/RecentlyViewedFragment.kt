/*
 * Shows a ProductListFragment tagged with the "RecentlyViewed" screen context inside a toolbar
 * layout, and turns list errors into snackbars. onAttach fetches the activity-scoped
 * ProductTabViewModel, so it is ready before onViewCreated subscribes to its filtered items. That
 * subscription is held in a CompositeDisposable that onDestroyView clears. networkStateObserver is
 * lateinit and must be assigned before the first error reaches the subscriber.
 */
package app.productlist2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.config.NetworkStateObserver
import app.binding2.requireHostActivity
import app.binding2.showErrorSnackbar
import app.config.SharedHolder
import app.config.fragmentViewModels
import app.menu2.BaseMenuFragment
import app.search3.ProductTabViewModel
import app.binding.CoordinatorToolbarBinding
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class RecentlyViewedFragment : BaseMenuFragment() {
    private val disposables = CompositeDisposable()
    private var binding by fragmentViewModels<CoordinatorToolbarBinding>()
    lateinit var tabListViewModel: ProductTabViewModel

    lateinit var networkStateObserver: NetworkStateObserver

    override fun getScreenName() = "ProductRecentlyViewed"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity scope keeps this view model alive while this fragment's view is destroyed and
        // recreated.
        tabListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductTabViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CoordinatorToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing rather than disposing lets the same CompositeDisposable accept the new
        // subscription when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Makes the toolbar's up arrow behave like the back button.
            requireActivity().onBackPressed()
            true
        }
        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireHostActivity().apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                show()
            }
        }

        val fragment = ProductListFragment().apply {
            arguments = Bundle().apply {
                putString("screenContext", "RecentlyViewed")
            }
        }
        // After recreation the child manager restores the earlier list under this tag, so the tag
        // check avoids a duplicate; the fragment built above is then simply dropped.
        if (childFragmentManager.findFragmentByTag(ProductListFragment::class.java.name) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.product_list_container, fragment, ProductListFragment::class.java.name)
                    .commit()
        }

        tabListViewModel.observeFilteredItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Only the first emitted item is checked; an empty list, or an item without
                    // errorMessageRes, shows nothing.
                    it.firstOrNull()?.let { e ->
                        if (e.errorMessageRes != null) {
                            showErrorSnackbar(e, binding.coordinatorLayout, networkStateObserver, {
                                // Retry callback pushes SharedHolder into the view model's state
                                // stream.
                                tabListViewModel.stateSubject.onNext(SharedHolder)
                            })
                        }
                    }
                }
                .addTo(disposables)
    }

    override fun setupContent() {
        // Sends one analytics event with fixed category, action and label strings.
        firebaseAnalyticsManager.sendEvent("header_menu", "click_cart", "recently_viewed")
    }
}
