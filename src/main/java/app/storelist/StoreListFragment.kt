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
        // The list's header (its filter button) heads the stores.
        viewModel.storeList.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> adapter.update(listOf(StoreListItemFactory.HeaderCell(viewModel)) + list.map { StoreItem(it, viewModel) }) }.addTo(disposables)
        // The header's filter button sends refreshSubject, the recommended stores' description cell filterSubject.
        viewModel.filterSubject.mergeWith(viewModel.refreshSubject).observeOn(AndroidSchedulers.mainThread()).subscribe {
            StoreListFilterDialog().apply { arguments = bundleOf("skuCode" to viewModel.skuL2Id) }
                .show(childFragmentManager, StoreListFilterDialog::class.java.name)
        }.addTo(disposables)
        // A store's row opens the store's details on this screen's stack.
        viewModel.storeClickEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { navigator.openStoreInfo(it.second.storeId) }.addTo(disposables)
        viewModel.searchStores(viewModel.skuL2Id)
        showProductOfSku()
        observeStorePurchase(viewModel)
        return binding40.root
    }

    /**
     * The product of the chosen SKU above the stores (the store-stock sheets' product, from the local store); its button
     * opens the SKU picker, whose choice searches the stores again for that SKU.
     */
    private fun showProductOfSku() {
        val args = requireArguments()
        val productModel = ViewModelProvider(requireActivity(), viewModelFactory)[product.detail.ProductDetailViewModel::class.java]
        productModel.useCase.setProductId(args.getString("product_id").orEmpty(), args.getString("color_display_code"))
        productModel.selectSku(args.getString("product_selected_skuCode"))
        binding40.setSectionModel(productModel)
        productModel.productSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { app.daldatix.StoreSkuDialog().show(childFragmentManager, null) }.addTo(disposables)
    }

    /**
     * Buying in a store, where pick-up is offered: a row's action fetches the user's store basket, a guest being sent to
     * the login first (the fetch waits for the account to be linked); the chosen SKU then goes into the chosen store's
     * basket, and the store inventory purchase sheet is shown over the list (its button searches the stores again).
     */
    private fun observeStorePurchase(viewModel: StoreInventoryViewModel) {
        viewModel.isNearbyEnabled = featureFlagsConfiguration.isPickupEnabled()
        viewModel.membershipUseCase.observeAccount().observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.model.selection.ResultConsumer(viewModel)) { app.logging.Logger.log(it.toString()) }.addTo(disposables)
        viewModel.linkageSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { navigator.openLogin(this, null) }.addTo(disposables)
        val storeBasket = (viewModel.useCase as? com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl)?.storeBasket ?: return
        val args = requireArguments()
        viewModel.filterResultSubject.flatMapCompletable { basket ->
            val storeId = viewModel.selectedItem?.g1ImsStoreId6.orEmpty()
            val basketId = if (basket.pickUpStore?.g1ImsStoreId6 == storeId) basket.id.orEmpty() else ""
            storeBasket.saveItem(viewModel.skuL2Id, args.getString("priceGroupSequence").orEmpty(), viewModel.productCode.orEmpty(),
                args.getString("size_code"), args.getString("color_code"), args.getString("color_display_code"), null, storeId,
                basketId, 1, true, false, basket.etag.takeIf { basketId.isNotEmpty() })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { StoreInventoryPurchaseDialog().show(childFragmentManager, null) }
                .onErrorComplete { app.logging.Logger.log(it.toString()); true }
        }.subscribe().addTo(disposables)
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
