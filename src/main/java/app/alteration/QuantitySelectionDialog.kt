/*
 * Quantity picker built on SelectableBottomSheet, which asks it for the title, items, selected
 * index and color through the overrides. All lazy values read the activity-scoped
 * ProductDetailViewModel2 and are computed once, on first use after onAttach. Picking a row writes
 * the matching option back to quantityState2 and closes the sheet.
 */
package app.alteration

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.catalogue.ui.SelectableBottomSheet
import app.di.FragmentInjectable
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import javax.inject.Inject

class QuantitySelectionDialog : SelectableBottomSheet(), FragmentInjectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach; the lazy properties below depend on it, so none of them may be read
     * earlier.
     */
    lateinit var viewModel: ProductDetailViewModel2

    private val quantityLabel: String by lazy { getString(R.string.text_quantity) }

    private val quantityOptions: List<String> by lazy {
        viewModel.quantityOptions.map { it.toString() }
    }

    /**
     * Null when no quantity is set yet; indexOf gives -1 when the current value is not an option,
     * e.g. options [1, 2, 3] with state 5.
     */
    private val selectedItemIndex: Int? by lazy {
        viewModel.quantityState2.get()?.let {
            viewModel.quantityOptions.indexOf(it)
        }
    }

    private val textColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.secondary_teal)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Activity scope makes the chosen quantity visible to every fragment of the activity that
        // uses the same factory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ProductDetailViewModel2::class.java)
    }

    override fun getSelectedIndex(): Int? = selectedItemIndex

    override fun getItems(): List<String> = quantityOptions

    override fun getIconRes(): Int = textColor

    override fun getTitle(): String = quantityLabel

    override fun onItemSelected(index: Int) {
        // Indexes the raw options rather than the string list: with options [1, 2, 3], row 1
        // stores the Int 2.
        viewModel.quantityState2.set(viewModel.quantityOptions[index] as Int)

        dismiss()
    }
}
