package app.catalogue.ui

import android.app.Dialog
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.GroupAdapter
import app.binding.RadioIntegerBinding
import app.binding.SectionHeaderBindingBase
import com.xwray.groupie.databinding.BindableItem
import app.tasks3.ItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R

/**
 * Lists getItems() as single-choice rows. Subclasses supply the title, icon, selection and the
 * handler for a picked row.
 */
abstract class SelectableBottomSheet : BottomSheetDialogFragment() {
    //region DialogFragment
    final override fun setupDialog(dialog: Dialog, style: Int) {
        val binding: SectionHeaderBindingBase =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_selectable_bottom_sheet, null, false)
        binding.setTitle(getTitle())

        val adapter: GroupAdapter<*> = GroupAdapter<Any>()
        with(binding.recyclerView) {
            setAdapter(adapter)
            // The column count comes from an integer resource, so it can differ per configuration.
            setLayoutManager(GridLayoutManager(this@SelectableBottomSheet.context, requireContext().resources
                    .getInteger(R.integer.product_sort_column_num)))
            // getItems() is called twice and should return the same list both times. An empty list
            // gives -1, so no rows are added.
            val lastIndex: Int = getItems().lastIndex
            // A null selected index never equals a row index, so then no row is checked.
            getItems().forEachIndexed { index: Int, item: String ->
                adapter.add(SelectableItem(getSelectedIndex() == index, lastIndex == index, item, getIconRes()))
            }
            // Clicks go to ItemClickListener with this sheet, the adapter and the fixed value 8.
            adapter.onItemClickListener = ItemClickListener(8, this@SelectableBottomSheet, adapter)
        }
        dialog.setContentView(binding.root)
    }
    //endregion

    abstract fun getSelectedIndex(): Int?

    abstract fun getItems(): List<String>

    abstract fun getTitle(): String

    @DrawableRes
    abstract fun getIconRes(): Int

    abstract fun onItemSelected(position: Int)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * position holds the icon drawable id, not a list position.
     */
    class SelectableItem(
            private val selected: Boolean,
            private val last: Boolean,
            private val title: String,
            @DrawableRes private val position: Int
    ) : BindableItem<ViewDataBinding>() {
        //region Item
        override fun getLayout(): Int = R.layout.cell_selectable_bottom_sheet

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as RadioIntegerBinding) {
                radioButton.setChecked(selected)
                setTitle(title)
                // Qualified to read the icon id field, not the bind parameter of the same name.
                setIconRes(this@SelectableItem.position)
                setLast(last)
            }
        }
        //endregion

    }
}
