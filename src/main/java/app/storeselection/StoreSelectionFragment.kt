package app.storeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ToolbarListBinding5
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.stock.StoreListBusinessModel
import app.storeselection2.StoreListPublisher
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation.Navigator
import product.selection.PermissionType

/**
 * The store selector; the analytics screen tables key on its class name.
 */
class StoreSelectionFragment : Fragment(), FragmentInjectable {

    lateinit var navigator: Navigator

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var doubleClickPreventer: VisibilityTracker

    private val disposables = CompositeDisposable()

    /** The stores found, one selectable cell each; a cell's button keeps its store as the selection. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, viewModelFactory)[StoreSelectionViewModel::class.java]
        val binding = DataBindingUtil.inflate<ToolbarListBinding5>(inflater, R.layout.fragment_store_selection, container, false)
        binding.setModel(viewModel)
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.adapter = adapter
        // The stores come from the request's thread (StoreListPublisher makes them the view model's store list); the list
        // is updated on the main thread. The search's stream is taken
        // here as it is: observeStoreList() starts listening on another thread, which a quick answer could overtake.
        viewModel.storeListUseCase.search.map { it as StoreListBusinessModel }.subscribeBy(onNext = StoreListPublisher(viewModel)).addTo(disposables)
        viewModel.storeListResults.observeOn(AndroidSchedulers.mainThread()).subscribe { items ->
            viewModel.isEmpty.set(items.isEmpty())
            adapter.update(items.map { StoreSelectionStoreItem(it, viewModel) })
        }.addTo(disposables)
        // A failed search shows the error sheet; its retry button runs the failure's retry, which searches again.
        val offlineErrorViewModel = ViewModelProvider(this, viewModelFactory)[OfflineErrorViewModel::class.java]
        viewModel.observeErrors().observeOn(AndroidSchedulers.mainThread()).subscribe { error ->
            val message = getString(error.errorMessageRes ?: R.string.text_app_error_occuerred)
            OfflineErrorBottomSheet().apply {
                arguments = Bundle().also {
                    it.putString("message", message)
                    it.putInt("buttonTitle", error.buttonTextRes ?: R.string.text_retry)
                }
            }.show(childFragmentManager, null)
        }.addTo(disposables)
        offlineErrorViewModel.events.subscribe { viewModel.runFailureAction() }.addTo(disposables)
        // The location cell asks for the location settings while the location service is off.
        viewModel.openSettingsEvent.subscribe {
            navigator.showDisplayTypeDialog(PermissionType.LOCATION_STORE_LIST, OpenLocationSettingsCallback(this))
        }.addTo(disposables)
        viewModel.searchStores()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
