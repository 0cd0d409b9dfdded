/*
 * Shows basket items in a paged list with a footer section, and switches the bottom controls
 * depending on whether the list can still scroll down. The view model is fetched in onAttach from
 * the injected factory, so injection must finish before that line runs. Item data reaches the list
 * through viewModel.itemsSubject: the fragment subscribes on the main thread, then seeds the
 * subject itself with one BasketItemViewModel for each entry of BasketItemsViewModel.variants.
 * Subscriptions last for one view and are dropped in onDestroyView.
 */
package com.dorritor.ja.catalogue.view.mobile.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import basket.purchase.BasketItemViewModel
import basket.purchase.BasketItemsViewModel
import app.cart.cell.CartCellFactory
import app.cart.cell.CartFooterItem
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import databinding.FragmentCartBinding
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.binding2.requireHostActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.paging.PagingStatusEmpty
import com.xwray.groupie.Section

class CartFragment : Fragment(),
    FragmentInjectable {


    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: BasketItemsViewModel

    private var binding: FragmentCartBinding by fragmentViewModels()


    /**
     * Only cleared, never disposed, so it keeps accepting new subscriptions when the view is
     * recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BasketItemsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container.
        binding = FragmentCartBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        binding.viewModel = viewModel

        val layoutManager = LinearLayoutManager(context)
        binding.cartList.layoutManager = layoutManager
        binding.cartList.setHasFixedSize(true)

        // With the toolbar as support action bar, its navigation icon sends android.R.id.home,
        // which CartActivity maps to a back press.
        requireHostActivity().apply {
            setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
            setTitle(R.string.cart_title)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cellFactory = CartCellFactory(viewModel, resources)
        val adapter = PagingAdapter(cellFactory, false, 20)
        adapter.attachTo(binding.cartList)

        val footer = CartFooterItem(viewModel)
        adapter.add(Section(footer))
        adapter.updateStatus(PagingStatusEmpty(), true)

        // Once the list reaches its end, the bottom buttons are swapped.
        binding.cartList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the last row is fully shown or the content
                // fits on screen. In that case the title and primary button are hidden and the
                // secondary button is shown; otherwise the reverse. RecyclerView also calls
                // onScrolled with dx and dy of 0 after a layout pass, so the state is set even
                // without a scroll.
                when (binding.cartList.canScrollVertically(SCROLL_DIRECTION_DOWN)) {
                    false -> {
                        binding.title.visibility = View.GONE
                        binding.primaryButton.visibility = View.GONE
                        binding.secondaryButton.visibility = View.VISIBLE
                    }
                    true -> {
                        binding.title.visibility = View.VISIBLE
                        binding.primaryButton.visibility = View.VISIBLE
                        binding.secondaryButton.visibility = View.GONE
                    }
                }
            }
        })


        // Moves delivery to the main thread because the adapter changes views.
        viewModel.itemsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { basketItem -> adapter.submitContents(basketItem, true) })
                .addTo(disposables)

        // Emitted after the subscription above so that this fragment's subscriber receives the
        // seeded list.
        viewModel.itemsSubject.onNext(BasketItemsViewModel.variants.map { BasketItemViewModel(it) })

    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * A positive direction for canScrollVertically asks about scrolling toward the end (down).
         */
        private const val SCROLL_DIRECTION_DOWN = 1
    }

}
