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
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import navigation.Navigator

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
        viewModel.storeSelectionUseCase.observeStoreList().subscribe { list ->
            val items = viewModel.toStoreItems(list.storesWithName.orEmpty())
            viewModel.storeListResults.onNext(items)
            viewModel.isEmpty.set(items.isEmpty())
            adapter.update(items.map { StoreSelectionStoreItem(it, viewModel) })
        }.addTo(disposables)
        viewModel.searchStores()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
