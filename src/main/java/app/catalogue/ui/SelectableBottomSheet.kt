/*
 * Base bottom sheet that lists strings as a grid of selectable rows, with one optionally checked.
 * Subclasses supply the title, items, selected index and icon resource and receive the clicked
 * row's position; setupDialog inflates the sheet layout, fills a Groupie adapter with one
 * SelectableItem per string in list order and installs the result as the dialog's content.
 */
package app.catalogue.ui

import android.app.Dialog
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.GroupAdapter
import app.binding.ColorRadioButtonBinding
import app.binding.SectionHeaderBindingBase
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.GroupieViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R

abstract class SelectableBottomSheet : BottomSheetDialogFragment() {
    //region DialogFragment
    final override fun setupDialog(dialog: Dialog, style: Int) {
        val binding: SectionHeaderBindingBase =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_selectable_bottom_sheet, null, false)
        binding.setTitle(getTitle())

        val adapter = GroupAdapter<GroupieViewHolder>()
        with(binding.recyclerView) {
            setAdapter(adapter)
            setLayoutManager(GridLayoutManager(this@SelectableBottomSheet.context, requireContext().resources
                    .getInteger(R.integer.product_sort_column_num)))
            // lastIndex is -1 for an empty list, so no row is flagged; with three items, index 2
            // gets last = true.
            val lastIndex: Int = getItems().lastIndex
            // getItems is called twice here, so it must return the same list each time; a null or
            // out-of-range selected index checks no row.
            getItems().forEachIndexed { index: Int, item: String ->
                adapter.add(SelectableItem(getSelectedIndex() == index, lastIndex == index, item, getIconRes()))
            }
            // A click hands the row's position to onItemSelected.
            adapter.setOnItemClickListener { item, _ -> onItemSelected(adapter.getAdapterPosition(item)) }
        }
        dialog.setContentView(binding.root)
    }
    //endregion

    abstract fun getSelectedIndex(): Int?

    abstract fun getItems(): List<String>

    abstract fun getTitle(): String

    @DrawableRes
    abstract fun getIconRes(): Int

    /**
     * Receives the adapter position, which equals the index in getItems because rows are added one
     * per item in order.
     */
    abstract fun onItemSelected(position: Int)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Row model: selected checks the radio button, last goes to setLast, title labels the row, and
     * position is passed to setIconRes.
     */
    class SelectableItem(
            private val selected: Boolean,
            private val last: Boolean,
            private val title: String,
            @DrawableRes private val position: Int
    ) : BindableItem<ViewDataBinding>() {
        //region Item
        override fun getLayout(): Int = R.layout.cell_selectable_bottom_sheet

        /**
         * Every field is reset on each bind because row views are reused across positions.
         */
        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as ColorRadioButtonBinding) {
                radioButton.setChecked(selected)
                setTitle(title)
                setIconRes(this@SelectableItem.position)
                setLast(last)
            }
        }
        //endregion

    }
}

// The sheet's header layout binds its title into the label and lists the rows in items.
private fun SectionHeaderBindingBase.setTitle(title: String) = setLabel(title)

private val SectionHeaderBindingBase.recyclerView get() = items

// The row layout binds the title as the radio button's label, tints the button with the color
// and hides the divider below the last row.
private fun ColorRadioButtonBinding.setTitle(title: String) = setLabel(title)

private fun ColorRadioButtonBinding.setIconRes(color: Int) = setTintColor(color)

private fun ColorRadioButtonBinding.setLast(last: Boolean) = setHidden(last)

