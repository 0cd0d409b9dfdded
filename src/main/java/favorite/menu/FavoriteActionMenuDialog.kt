/*
 * Bottom-sheet dialog that lists a product's favorite lists and reports an action status. onAttach
 * must build the view model before the framework calls setupDialog, which inflates the binding,
 * wires the RecyclerView to a Groupie adapter, subscribes to the view model's item stream and
 * starts the fetch for the product id taken from arguments. The item subscription is owned by this
 * fragment's disposables, while the fetch is added to viewModel.disposables, so onDestroy here
 * does not end it. onStart then forces the sheet fully open.
 */
package favorite.menu

import android.app.Dialog
import android.content.Context
import android.os.BaseBundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.SharedHolder
import app.binding.ProductListBindingBase
import app.di.FragmentInjectable
import app.favorites2.ErrorLogger
import app.favorites2.FavoriteActionMenuViewModel
import app.favorites2.FavoriteListUpdater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class FavoriteActionMenuDialog : BottomSheetDialogFragment(), FragmentInjectable {

    /**
     * Must be assigned before onAttach runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: FavoriteActionMenuViewModel

    lateinit var binding: ProductListBindingBase

    /**
     * Once disposed in onDestroy, any disposable added to it later is disposed at once.
     */
    private val disposables = CompositeDisposable()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val productIdSubject = PublishSubject.create<SharedHolder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment's ViewModelStore, so a repeated onAttach on the same fragment
        // gets the same instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[FavoriteActionMenuViewModel::class.java]
    }

    override fun onDestroy() {
        // Dispose subscriptions before the fragment goes away
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Show the sheet fully expanded
        val dialog = this.dialog
        // When there is no dialog, or it is not a BottomSheetDialog, the sheet keeps its default
        // state.
        if (dialog is BottomSheetDialog) {
            // Looks up the Material sheet container; it can be absent, hence the null check.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * Relies on viewModel already being set by onAttach; binding is first assigned here.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ProductListBindingBase.inflate(layoutInflater)
        binding.setCategory(viewModel)

        val layoutContext = requireContext()
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        val productLayoutManager = LinearLayoutManager(layoutContext, 1, false)
        binding.favorites.setLayoutManager(productLayoutManager)
        binding.favorites.setAdapter(adapter)

        // Added to disposables, so onDestroy() ends this subscription.
        viewModel.favoriteItemsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it.isEmpty()) {
                    // An empty list clears the rows and reports ALL_ITEM_DELETED instead of
                    // diffing to nothing.
                    adapter.clear()
                    viewModel.showActionMenuStatus(FavoriteActionMenuViewModel.ActionMenuStatus.ALL_ITEM_DELETED)
                    return@subscribeBy
                }
                adapter.update(it.map { c ->
                    FavoriteActionMenuItem(c, viewModel)
                })
            }).addTo(disposables)


        val arguments: BaseBundle? = this.arguments
        // Throws IllegalStateException when there are no arguments or no product_id string.
        val productId = checkNotNull(arguments?.getString("product_id"))
        // Bundle.getBoolean returns false for a missing key, so this check only fails when
        // arguments itself is null.
        val isFavorite = checkNotNull(arguments?.getBoolean("favorite"))

        // Fetch result
        viewModel.favoriteUseCase.getFavoriteLists(productId)
            .subscribeBy(onError = ErrorLogger, onNext = FavoriteListUpdater(viewModel))
            .addTo(viewModel.disposables)

        // true shows ADD_SUCCESSFULLY; false, including an absent "favorite" key, shows
        // HAS_BEEN_ADDED.
        if (isFavorite) {
            viewModel.showActionMenuStatus(FavoriteActionMenuViewModel.ActionMenuStatus.ADD_SUCCESSFULLY)
        } else {
            viewModel.showActionMenuStatus(FavoriteActionMenuViewModel.ActionMenuStatus.HAS_BEEN_ADDED)
        }

        // Set last, once the binding, adapter and subscriptions all exist.
        dialog.setContentView(binding.root)
    }
}
