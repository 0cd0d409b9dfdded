package bottomsheet

import androidx.core.content.ContextCompat
import app.catalogue.ui.SelectableBottomSheet
import app.cms.layout.ButtonLayoutData
import com.dorritor.my.catalogue.R
import layout.BottomSheetData

/**
 * The bottom sheet of a product list button that opens a modal: the modal's title over one row
 * per button of its content. A picked button goes to [listener] and closes the sheet. The offsets
 * are where the list was scrolled to when the sheet opened, so that it can be opened there again.
 */
class SortBottomSheetFragment : SelectableBottomSheet() {

    var sortData: BottomSheetData? = null
    var listener: ((ButtonLayoutData) -> Unit)? = null
    var offsetX = 0
    var offsetY = 0

    private val buttons: List<ButtonLayoutData>
        get() = sortData?.modalContents.orEmpty().filterIsInstance<ButtonLayoutData>()

    override fun getSelectedIndex(): Int? = null

    override fun getItems(): List<String> = buttons.map { it.children.orEmpty() }

    override fun getTitle(): String = sortData?.modalTitle.orEmpty()

    override fun getIconRes(): Int = ContextCompat.getColor(requireContext(), R.color.secondary_teal)

    override fun onItemSelected(position: Int) {
        buttons.getOrNull(position)?.let { listener?.invoke(it) }
        dismiss()
    }
}
