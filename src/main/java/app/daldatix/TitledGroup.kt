package app.daldatix

import android.widget.TextView
import androidx.core.view.isVisible
import app.model.selection.StoreFilterViewModel2
import app.model.selection.VariationType
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The header of one variation type's chips in the SKU picker: the type's title followed by the
 * name of the option chosen now. A type without options shows no header.
 */
class TitledGroup(
    private val viewModel: StoreFilterViewModel2,
    private val optionCount: Int,
    private val type: VariationType
) : Item<GroupieViewHolder>() {

    /** The platform's one-line list item, whose root is the title's TextView. */
    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val titleView = viewHolder.itemView as TextView
        val selectedName = when (type) {
            VariationType.COLOR -> viewModel.selectedColor.get()?.name
            VariationType.SIZE -> viewModel.selectedSize.get()?.name
            VariationType.LENGTH -> viewModel.selectedPld.get()?.name
        }
        val title = titleView.context.getString(type.title)
        titleView.text = if (selectedName.isNullOrEmpty()) title else "$title $selectedName"
        titleView.isVisible = optionCount > 0
    }
}
