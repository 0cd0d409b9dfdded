package app.storelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.binding.ProductListBinding9
import app.catalogue.DistanceUnit
import app.catalogue.StockStatus3
import app.catalogue.storefilter.StoreListFilterDialog
import app.di.FragmentInjectable
import app.model.selection.StoreInventoryViewModel
import app.stock.StoreListBusinessModel
import app.stock.StoreListItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import navigation.Navigator

/**
 * The list of other stores that stock a product; the analytics screen tables key on its class name.
 */
class StoreListFragment : Fragment(), FragmentInjectable {

    lateinit var navigator: Navigator

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analyticsManager: AnalyticsTracker

    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var featureFlagsConfiguration: SiteConfig

    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var doubleClickPreventer: VisibilityTracker

    /** Shared with the filter sheet, which reads and sets its filters. */
    lateinit var storeListViewModel: StoreInventoryViewModel

    lateinit var binding40: ProductListBinding9

    private val disposables = CompositeDisposable()

    /** The stores for the product's SKU, one row each; the filter sheet narrows them. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[StoreInventoryViewModel::class.java]
        storeListViewModel = viewModel
        viewModel.skuL2Id = requireArguments().getString("l2id").orEmpty()
        viewModel.productCode = requireArguments().getString("l1id")
        binding40 = DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, container, false)
        binding40.setListModel(viewModel)
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding40.recyclerView.adapter = adapter
        viewModel.useCase.search.ofType(StoreListBusinessModel::class.java).subscribe { viewModel.storeList.onNext(toStoreItems(it)) }.addTo(disposables)
        viewModel.storeList.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> adapter.update(list.map { StoreItem(it, viewModel) }) }.addTo(disposables)
        viewModel.filterSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            StoreListFilterDialog().apply { arguments = bundleOf("skuCode" to viewModel.skuL2Id) }
                .show(childFragmentManager, StoreListFilterDialog::class.java.name)
        }.addTo(disposables)
        viewModel.searchStores(viewModel.skuL2Id)
        return binding40.root
    }

    private fun toStoreItems(result: StoreListBusinessModel): List<StoreListItem> = result.storesWithName.orEmpty().map {
        StoreListItem(it.displayName, it.storeTypeCode, it.availableGenders, it.openHours, it.distance,
            (if (featureFlagsConfiguration.usesKilometers()) DistanceUnit.KM else DistanceUnit.MILE).format, it.stockStatus,
            it.orderAndPickFlag, it.distance != null, it.stockStatus == StockStatus3.LOW_STOCK || it.stockStatus == StockStatus3.IN_STOCK,
            it.g1ImsStoreId6, it.businessStatus)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
