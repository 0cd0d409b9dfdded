/*
 * Shows a toolbar and a list of every CountryCode region with the current one marked, and restarts
 * the app process when the view model signals a region change. The view model is built in onAttach
 * from the injected factory. The view subscribes to two view-model streams in onCreateView, and
 * those subscriptions are cleared in onDestroyView.
 */
package velmenia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerToolbarBinding
import app.binding2.requireHostActivity
import app.config.CountryCode
import app.config.ContextHolder2
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.region.setting.VelmeNiaViewModel
import com.jakewharton.processphoenix.ProcessPhoenix
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VelmeNiaFragment : Fragment(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var processHelper: ContextHolder2

    /**
     * Holds subscriptions tied to the view; clear() in onDestroyView empties it but keeps it
     * usable for the next onCreateView.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    var binding by fragmentViewModels<RecyclerToolbarBinding>()
    lateinit var viewModel: VelmeNiaViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory must already be injected here, or the lateinit access throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[VelmeNiaViewModel::class.java]
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecyclerToolbarBinding.inflate(inflater, container, false).apply {
            // Exposes the view model to the layout's data-binding expressions.
            viewModel = this@VelmeNiaFragment.viewModel
        }
        requireHostActivity().setSupportActionBar(binding.toolbar)

        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Each emitted region rebuilds one item per CountryCode, with only the matching item
        // selected; results are delivered on the main thread for the adapter.
        viewModel.regionRepository.observeCurrentRegion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { region ->
                val list = CountryCode.values().map { r ->
                    VelmeNiaItem(r, r == region, viewModel)
                }
                adapter.update(list)
            }.addTo(disposables)

        // A region change restarts the whole app process
        viewModel.regionChangeSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
            val ctx = processHelper.contextRef.get()
            // If the held context is gone, the change is ignored and no restart happens.
            if (ctx != null) {
                ProcessPhoenix.triggerRebirth(ctx)
            }
        }.addTo(disposables)

        return binding.root
    }
}
