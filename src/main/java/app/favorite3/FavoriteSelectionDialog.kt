/*
 * Shows a full-screen dialog, which the user cannot cancel, for choosing a color and size of a
 * favorite product. When set up, it registers the product with the view model's use case and
 * passes the selected colors to LoadProductsAction. The color groups appear in a paged list built
 * by FavoriteColorCellFactory. Any sizeSubject emission fires closeSubject and dismisses the
 * dialog, and each view-model state is routed to the snackbar error display. onAttach must obtain
 * the view model before setupDialog uses it. Subscriptions added to the dialog's own disposables
 * end in onDestroy.
 */
package app.favorite3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FavoriteSelectionBinding
import com.quamenix.design.paging.PagingAdapter
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.di.FragmentInjectable
import errors.showErrorForViewModel
import app.favorites3.FavoriteViewModel
import app.favorites3.LoadProductsAction
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class FavoriteSelectionDialog : DialogFragment(), FragmentInjectable {

    /**
     * Must be injected before onAttach reads it; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Null when arguments are missing or lack the key, in which case setupDialog skips registering
     * and loading the product.
     */
    private val productId by lazy { arguments?.getString("product_id") }

    /**
     * Falls back to a fixed default when the caller supplied no price group.
     */
    private val priceGroup by lazy { arguments?.getString("price_group") ?: "00" }

    /**
     * Receives SharedHolder just before the dialog dismisses itself on a size emission.
     */
    private val closeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()

    private lateinit var viewModel: FavoriteViewModel

    private lateinit var binding: FavoriteSelectionBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the view model survives only as long as the dialog's
        // ViewModelStore.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        // Back presses and outside touches do not close the dialog; in this file, dismiss is
        // called only from the sizeSubject subscription.
        isCancelable = false
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no subscriber callback reaches the fragment
        // after it is torn down.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The whole content is built here and attached to the dialog at the end, instead of being
     * built in onCreateView.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(requireContext())
        binding = FavoriteSelectionBinding.inflate(inflater)
        binding.viewModel = viewModel


        productId?.let { productId ->
            viewModel.favoriteUseCase.setFavorite(productId, priceGroup)
            // Colors are fetched on the view model's scheduler and delivered on the main thread;
            // this subscription lives in viewModel.disposables, so the dialog's onDestroy does not
            // end it.
            viewModel.favoriteUseCase.getSelectedColors()
                .subscribeOn(viewModel.subscribeScheduler)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(onNext = LoadProductsAction(viewModel, productId)).addTo(viewModel.disposables)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.favoriteColorList.layoutManager = layoutManager

        val itemFactory = FavoriteColorCellFactory(viewModel, resources)
        val adapter = PagingAdapter(itemFactory, false, 20)
        adapter.attachTo(binding.favoriteColorList)

        binding.favoriteColorList.isFocusable = false

        // Each emission resubmits the whole colorGroups list; an empty list is ignored, so the
        // earlier rows stay on screen.
        viewModel.colorSubject.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (viewModel.colorGroups.isNotEmpty()) {
                    adapter.submitContents(viewModel.colorGroups, true)
                }
            }).addTo(disposables)

        // The emitted value is ignored: any emission closes the dialog.
        viewModel.sizeSubject
            .subscribeBy(onNext = {
                closeSubject.onNext(SharedHolder)
                dismiss()
            }).addTo(disposables)

        // Each state is logged, then handed to showErrorForViewModel with the snackbar view as its
        // holder.
        viewModel.observeState().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            timber.log.Timber.d("networkError : $it")

            showErrorForViewModel(
                lifecycleOwner = this,
                state = it,
                holder = binding.snackbarView,
                viewModel = viewModel,
                networkStateObserver = networkStateObserver
            )
        }).addTo(disposables)

        // Set last, so the dialog receives a binding that already has its view model, adapter and
        // subscriptions.
        dialog.setContentView(binding.root)
    }

    companion object Factory {
        const val INITIAL_INDEX = 0
        /**
         * Stores the arguments under the same keys that the lazy properties read, so they travel
         * with the fragment's arguments Bundle rather than through a constructor.
         */
        fun newInstance(productId: String, priceGroup: String): FavoriteSelectionDialog {
            val fragment = FavoriteSelectionDialog()
            val arguments = Bundle()
            arguments.putString("product_id", productId)
            arguments.putString("price_group", priceGroup)
            fragment.arguments = arguments
            return fragment
        }
    }
}
