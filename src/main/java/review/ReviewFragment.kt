/*
 * Shows the paged review list for the product whose id arrives in the "productId" argument, with a
 * toolbar whose up button goes back and a menu item that only shows a snackbar. The view model is
 * fetched in onAttach, so it exists before onCreateView runs. onCreateView inflates the binding,
 * starts loading the product and the first page, and links the view model and the paging adapter
 * through Rx subscriptions. All those subscriptions are held in one CompositeDisposable that
 * onDestroyView clears.
 */
package review

import app.di.inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.backinstock.viewmodel.BackInStockViewModel
import com.quamenix.design.paging.PagingAdapter
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.databinding.FragmentReviewBinding
import com.dorritor.my.catalogue.R
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.binding2.requireHostActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class ReviewFragment : Fragment(), FragmentInjectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BackInStockViewModel

    private var binding by fragmentViewModels<FragmentReviewBinding>()
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because viewModelFactory is lateinit and reading it on the
        // next line before it is filled would throw.
        inject()
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BackInStockViewModel::class.java)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.review, menu)
    }

    override fun onDestroyView() {
        // Clearing, rather than disposing, drops the subscriptions made in onCreateView but keeps
        // the container usable, so a recreated view can add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        R.id.menu_review -> {
            Snackbar.make(binding.root, "Filter", Snackbar.LENGTH_SHORT)
                .setAction("ok") { }
                .apply {
                    // The action text is looked up by the Material snackbar_action id so its
                    // all-caps styling can be turned off.
                    val textView = view.findViewById<View>(R.id.snackbar_action) as TextView
                    textView.isAllCaps = false
                }
                .show()
            true
        }
        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val activity = requireHostActivity()
        activity.setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        activity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = null
        }

        // checkNotNull throws IllegalStateException if the fragment was created without a
        // "productId" argument.
        viewModel.loadProduct(checkNotNull(arguments?.getString("productId")))

        viewModel.loadNextPage()
        val factory = ReviewItemFactory(viewModel, resources)
        val adapter = PagingAdapter(factory, false, 20)
        adapter.attachTo(binding.reviewList)

        // Each emitted item list replaces the adapter contents on the main thread; paging status
        // events reach the adapter the same way, and each adapter event asks the view model for
        // the next page.
        viewModel.itemsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                adapter.submitContents(it, true)
            }
            .addTo(disposables)
        viewModel.eventRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                adapter.updateStatus(it, false)
            }
            .addTo(disposables)
        adapter.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                viewModel.loadNextPage()
            }
            .addTo(disposables)

        // Every message shows the same fixed snackbar text; the emitted value itself is not used.
        viewModel.messageRelay
            .subscribeBy {
                Snackbar.make(binding.root, "Create Review", Snackbar.LENGTH_SHORT).apply {
                    val textView = view.findViewById<View>(R.id.snackbar_action) as TextView
                    textView.isAllCaps = false
                }.show()
            }
            .addTo(disposables)

        return binding.root
    }
}
