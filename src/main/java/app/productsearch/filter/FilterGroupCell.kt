/*
 * Binds a section header to the filter view model and its section type. A tap toggles the paired
 * section cell's expandable layout, and the header's view holder is kept out of recycling.
 */
package app.productsearch.filter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ImageTextBinding
import filtering.FilterSectionType
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import search.suggest.FilterViewModel

/**
 * Header row for one filter section; a tap on the header expands or collapses the section of this
 * cell.
 */
class FilterGroupCell(
    val viewModel: FilterViewModel,
    val expandableFilterItem: FilterSectionCell,
    val type: FilterSectionType
) : BindableItem<ViewDataBinding>() {
    /**
     * Set on each bind, so reading it before the first bind throws.
     */
    lateinit var binding: ImageTextBinding

    override fun getLayout(): Int {
        return R.layout.cell_filter_group
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        binding = viewBinding as ImageTextBinding
        binding.textData = viewModel
        binding.setContentData(type)
        binding.container.setOnClickListener {
            // The expanded state is read at tap time, so each tap flips whatever the layout shows
            // at that moment.
            val layout = expandableFilterItem.binding.expandableLayout
            layout.setExpanded(!layout.isExpanded)
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ViewDataBinding> {
        val b = super.createViewHolder(itemView)
        // A holder that is not recyclable cannot be reused for another position with this header's
        // binding and click listener still attached.
        b.setIsRecyclable(false)
        return b
    }

    companion object {
        const val defaultId: Int = 0
    }
}
