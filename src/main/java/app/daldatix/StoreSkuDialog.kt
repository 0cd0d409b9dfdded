/*
 * Shows a bottom sheet where the user picks a colour, size and length and hands the chosen SKU
 * back to the host screen. onAttach gets two view models scoped to the activity, which the sheet
 * shares with its host, and one scoped to the sheet itself. setupDialog then loads the shared
 * product into the sheet's view model, builds the chip list and preselects the options of the
 * current SKU. Action events redraw the list, and each result that passes the double-click guard
 * closes the sheet and stores the SKU in the shared view models.
 */
package app.daldatix

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.binding.ListScreenBinding
import app.di.FragmentInjectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.model.selection.StoreFilterViewModel2
import app.model.selection.StoreInventoryViewModel
import app.model.selection.VariationType
import product.detail.ProductDetailViewModel
import app.config.VisibilityTracker
import app.config.preventDoubleClick

class StoreSkuDialog : BottomSheetDialogFragment(), FragmentInjectable {

    val adapter = GroupAdapter<GroupieViewHolder>()

    private val disposables = CompositeDisposable()

    lateinit var binding: ListScreenBinding

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var storeListProductViewModel: ProductDetailViewModel
    lateinit var skuViewModel: StoreInventoryViewModel
    lateinit var viewModel: StoreFilterViewModel2

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before setupDialog, so all three view models exist by the time the dialog
        // is built.
        storeListProductViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel::class.java)
        skuViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreInventoryViewModel::class.java)
        // Scoped to this fragment, so the in-progress selection is dropped when the sheet goes
        // away.
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreFilterViewModel2::class.java)
    }

    override fun onDestroyView() {
        // clear(), not dispose(), keeps the composite usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            // Opens the sheet fully expanded. Nothing happens if the dialog is another type or has
            // no sheet view.
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = ListScreenBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )

        binding.variations = viewModel

        val product = storeListProductViewModel.storeProduct

        // fills the colour, size and length options from the product
        viewModel.setProduct(product)

        doubleClickPreventer.observeDebounced().addTo(disposables)

        binding.list.layoutManager = LinearLayoutManager(requireContext())

        // a titled section of chips for each variation type
        val items = mutableListOf<Group>()

        // Adds the header with its chip count, then one chip per option. For example, 3 colours
        // add 4 items.
        val addItems = { colors: List<Any>, type: VariationType ->
            items.add(TitledGroup(viewModel, colors.size, type))
            items.addAll(colors.map { VariationChip(this, viewModel, it, type) })
        }

        addItems(viewModel.colors.values.toList(), VariationType.COLOR)
        addItems(viewModel.sizes, VariationType.SIZE)
        addItems(viewModel.lengths, VariationType.LENGTH)

        adapter.update(items.toList())

        binding.list.adapter = adapter

        // sectionsLayout's height is known only once it is laid out, so the list gets that much
        // bottom padding just before the first draw.
        binding.sectionsLayout.doOnPreDraw {
            binding.list.setPadding(0, 0, 0, it.height)
        }

        // Any action redraws every chip so that the selected states refresh.
        viewModel.actionSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            adapter.notifyDataSetChanged()
        }).addTo(disposables)

        // Dismisses first, then writes the SKU to the product view model, then selects its group
        // using this sheet's filter state.
        viewModel.resultSubject.observeOn(AndroidSchedulers.mainThread()).preventDoubleClick(doubleClickPreventer).subscribeBy(onNext = {
            dismiss()
            // The product above the stores (its colour and size) follows the SKU chosen.
            storeListProductViewModel.selectedSku.set(it)
            skuViewModel.selectSkuGroup(viewModel.filterState, it.id)
        }).addTo(disposables)

        // Preselects the colour whose id matches the current SKU's group. If nothing matches, null
        // is set. Sizes and lengths below follow the same rule.
        viewModel.storeLiveData.set(viewModel.colors.values.firstOrNull {
            it.id == storeListProductViewModel.selectedSku.get()?.group?.id
        })

        viewModel.areaLiveData.set(viewModel.sizes.firstOrNull {
            it.id == storeListProductViewModel.selectedSku.get()?.size?.id
        })

        viewModel.prefectureLiveData.set(viewModel.lengths.firstOrNull {
            it.id == storeListProductViewModel.selectedSku.get()?.length?.id
        })

        // The content view is set last, after the binding is fully wired.
        dialog.setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
