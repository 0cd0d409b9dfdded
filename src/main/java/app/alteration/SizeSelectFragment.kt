/*
 * A bottom sheet that lists viewModel.selectedColors under the alteration title and highlights the
 * entry matching addressState. A tap sends the index to selectSku and closes the sheet. viewModel
 * is set in onAttach, and each lazy value reads it once on first use. After that, the list, the
 * highlight and the color stay fixed for the life of the sheet.
 */
package app.alteration

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.catalogue.ui.SelectableBottomSheet
import app.di.FragmentInjectable
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import androidx.core.content.ContextCompat

class SizeSelectFragment: SelectableBottomSheet(), FragmentInjectable {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ProductDetailViewModel2
    @get:JvmName("titleValue")
    private val title by lazy {
        getString(R.string.text_alteration_details)
    }
    @get:JvmName("itemsValue")
    private val items by lazy {
        // Each entry is a selectedColors element with the current value of colorErrorMessage
        // appended. The value is read only when the list is first built.
        viewModel.selectedColors.map { it + viewModel.colorErrorMessage.get() }
    }
    @get:JvmName("selectedIndexValue")
    private val selectedIndex by lazy {
        // Gives null when addressState holds null, and -1 when its value is not in selectedColors.
        // With colors [X, Y] and state X, the index is 0.
        viewModel.addressState.get()?.let { viewModel.selectedColors.indexOf(it) }
    }
    private val primaryColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.primary_black)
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
     * Returns the color value resolved from primary_black on the first call, and the fragment must
     * be attached by then.
     */
    override fun getIconRes(): Int {
        return primaryColor
    }
    override fun onItemSelected(i: Int) {
        // The index is a position in items, which keeps the order of selectedColors.
        viewModel.selectSku(i)
        dismiss()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When parentFragment?.parentFragment is non-null, the view model comes from that owner and is shared with it.
        // viewModelFactory must be set before this runs, and the lazy fields need viewModel.
        viewModel = ViewModelProvider(parentFragment?.parentFragment ?: this, viewModelFactory)[ProductDetailViewModel2::class.java]
    }
}
