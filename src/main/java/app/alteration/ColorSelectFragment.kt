/*
 * A bottom sheet that lists the display names of viewModel.selectedSizes under the alteration
 * title and highlights the entry matching availabilityState. A tap passes the index to selectColor
 * and closes the sheet. onAttach must set viewModel before any lazy value that reads it is used.
 * Each lazy value is computed once, so later changes in the view model do not refresh the list or
 * the highlight.
 */
package app.alteration

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.catalogue.ui.SelectableBottomSheet
import app.di.FragmentInjectable
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import androidx.core.content.ContextCompat

class ColorSelectFragment : SelectableBottomSheet(), FragmentInjectable {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ProductDetailViewModel2


    @get:JvmName("titleValue")
    private val title by lazy { getString(R.string.text_alteration_details) }
    @get:JvmName("itemsValue")
    private val items by lazy {
        // map keeps the list order, so an index in items is also an index in selectedSizes.
        viewModel.selectedSizes.map { it.displayName }
    }

    private val primaryColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.primary_black)
    }

    @get:JvmName("selectedIndexValue")
    private val selectedIndex by lazy {
        // Gives null when availabilityState holds null, and -1 when its value is not in the list.
        // With selectedSizes [A, B] and state B, the index is 1.
        viewModel.availabilityState.get()?.let(viewModel.selectedSizes::indexOf)
    }

    override fun getTitle(): String {
        return title
    }

    override fun getItems(): List<String> {
        return items
    }

    override fun getSelectedIndex(): Int? {
        return selectedIndex
    }

    /**
     * Returns the color value resolved by ContextCompat.getColor on the first call. requireContext
     * needs the fragment to be attached at that point.
     */
    override fun getIconRes(): Int {
        return primaryColor
    }

    override fun onItemSelected(i: Int) {
        // The index is a position in items, which maps one-to-one onto selectedSizes.
        viewModel.selectColor(i)
        dismiss()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is taken from parentFragment?.parentFragment when present, otherwise scoped to this sheet.
        // viewModelFactory must already be set.
        viewModel = ViewModelProvider(parentFragment?.parentFragment ?: this, viewModelFactory).get(ProductDetailViewModel2::class.java)
    }
}
