/*
 * Shows price buckets on a range slider, where each bucket's key is a slider position. Binding
 * shows the full range, or the pair already stored in selectedPriceRanges. Dragging only updates
 * the two labels; a finished change writes the new min and max into the view model and sends its
 * notifications. PriceItemsHandler replaces items and calls bindPriceItems again.
 */
package app.productsearch.filter

import android.view.View
import app.binding.ExpandableBinding3
import app.binding.RangeSelectorBinding
import app.config.CountryCode
import app.config.SharedHolder
import com.xwray.groupie.Item
import filtering.FilterSectionType
import app.productlist.ProductAggregations2
import com.quamenix.design.widget.rangeview.SimpleRangeView
import com.dorritor.my.catalogue.R
import search.suggest.FilterViewModel
import search.suggest.FilterViewModel2

class PriceFilterSectionCell(
    viewModel: FilterViewModel,
    val searchFilterViewModel: FilterViewModel2,
    var items: List<ProductAggregations2.Price2>,
    val region: CountryCode,
    initiallyExpanded: Boolean
) : FilterSectionCell(viewModel, R.layout.view_search_filter_price, FilterSectionType.PRICE, initiallyExpanded) {
    lateinit var contentBinding: RangeSelectorBinding

    /**
     * Assigned only in onRangeChanged, so reading it before the first range change throws.
     */
    lateinit var minPrice: ProductAggregations2.Price2

    override fun isSameAs(other: Item<*>): Boolean {
        return other is PriceFilterSectionCell
    }

    fun bindPriceItems() {
        // INVISIBLE hides the slider but keeps its layout space.
        if (items.isEmpty()) {
            contentBinding.container.visibility = View.INVISIBLE
            return
        }

        contentBinding.container.visibility = View.VISIBLE
        // The count is the number of buckets, but start and end below are set from bucket keys,
        // not list indices.
        contentBinding.rangeView.setCount(items.size)

        var start = items[0]
        var end = items[items.size-1]

        // This label always shows the lowest bucket, because it is set before any stored selection
        // is applied.
        contentBinding.setLabel(start.formatFor(region))

        // A range already chosen in the view model takes precedence over the full range.
        with(searchFilterViewModel) {
            // Index 0 is read as the min and index 1 as the max, which is how onRangeChanged
            // writes them.
            if (selectedPriceRanges.isNotEmpty()) {
                start = selectedPriceRanges[0]
                end = selectedPriceRanges[1]
            }
        }
        contentBinding.rangeView.setStart(start.key)
        contentBinding.rangeView.setEnd(end.key)
        contentBinding.setSummary(start)
        contentBinding.setDetail(end)
    }

    override fun bind(viewBinding: ExpandableBinding3, position: Int) {
        super.bind(viewBinding, position)
        // super.bind runs first, and the content binding is read from binding after it.
        contentBinding = binding.tabs.binding as RangeSelectorBinding
        bindPriceItems()
        contentBinding.setStatus(region)

        // These callbacks fire during a drag and only change the labels; nothing reaches the view
        // model until onRangeChanged.
        val listener = object : SimpleRangeView.TrackRangeListener {
            override fun onTrackStart(rangeView: SimpleRangeView, value: Int) {
                contentBinding.setSummary(findItemForValue(value))
            }

            override fun onTrackEnd(rangeView: SimpleRangeView, value: Int) {
                contentBinding.setDetail(findItemForValue(value))
            }
        }
        contentBinding.rangeView.setOnTrackRangeListener(listener)
        contentBinding.rangeView.setOnChangeRangeListener(object : SimpleRangeView.ChangeRangeListener {
            override fun onRangeChanged(rangeView: SimpleRangeView, leftValue: Int, rightValue: Int) {
                minPrice = findItemForValue(leftValue)

                val maxPrice = findItemForValue(rightValue)
                with(searchFilterViewModel) {
                    // Clearing and then adding at 0 and 1 leaves exactly two entries, min then
                    // max, which is the layout bindPriceItems reads back.
                    selectedPriceRanges.let {
                        it.clear()
                        it.add(0, minPrice)
                        it.add(1, maxPrice)
                    }
                    // Notifications go out in this order: section type, active-filter state,
                    // filter emission, then the change signal.
                    sectionTypeSubject.onNext(FilterSectionType.PRICE)
                    updateHasActiveFilters()
                    emitFilters()
                    filterChangedSubject.onNext(SharedHolder)

                }
            }
        })
    }

    // Returns a fresh price item for the entry whose key matches the slider value.
    private fun findItemForValue(value: Int): ProductAggregations2.Price2 {
        // A slider value that matches no bucket key makes first throw NoSuchElementException. For
        // example, value 3 returns a new Price2(item.value, 3, false) rather than the stored item.
        val item = items.first {
            it.key == value
        }

        return ProductAggregations2.Price2(item.value, value, false)
    }
}
