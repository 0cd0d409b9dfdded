/*
 * One checkbox cell for each size bucket. A tap flips the shared selection flag and tells the
 * filter view model that the SIZE section changed. Diffing treats cells with equal codes as the
 * same row, and cells with equal size items as having the same content.
 */
package app.productsearch.filter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import app.binding.CheckboxBinding2
import filtering.FilterSectionType
import app.productlist.ProductAggregations2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import search.suggest.FilterViewModel2

class SizeCheckboxCell(val item: ProductAggregations2.Size2, val isSelected: ObservableBoolean, val viewModel: FilterViewModel2) : BindableItem<ViewDataBinding>() {
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SizeCheckboxCell && other.item == item
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity uses codes alone, so a size whose other fields change keeps its row and is only
        // rebound.
        return other is SizeCheckboxCell && item.codes == other.item.codes
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val b = viewBinding as CheckboxBinding2

        b.checkInfo = item
        b.checkState = isSelected

        b.root.setOnClickListener {
            // This is the same ObservableBoolean bound as checkState, so the checkbox shows the
            // flip through data binding.
            isSelected.set(!isSelected.get())
            // The section type is emitted first, then active-filter state is recomputed, then
            // filters are emitted.
            viewModel.sectionTypeSubject.onNext(FilterSectionType.SIZE)
            viewModel.updateHasActiveFilters()
            viewModel.emitFilters()
        }
    }

    override fun getLayout(): Int {
        return R.layout.cell_filter_size_checkbox
    }

    companion object {
        const val defaultId: Int = 0
    }
}
