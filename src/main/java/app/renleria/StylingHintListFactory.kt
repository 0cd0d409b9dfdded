/*
 * Turns paging contents into Groupie items for the styling hint list: a filter chip bar, an item
 * count row and one card per user style, plus an empty-result header whose tap rebuilds the size
 * filter. Both view models are passed down to the holders, so the holders read and write shared
 * filter state instead of keeping their own. The column count comes from an integer resource and
 * sets both the page count and each card's span.
 */
package app.renleria

import android.content.res.Resources
import androidx.core.view.doOnPreDraw
import androidx.databinding.ViewDataBinding
import app.binding.CarouselBinding
import app.binding.CategoryListBinding3
import app.binding.ProductBindingBase
import app.binding.TitleBinding4
import app.filter.hint.SubFilterChipCell
import app.model.review.FilterType
import app.paging.ItemCountProvider
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.product.viewmodel.RenleRiaFilterStore
import app.product.viewmodel.RenleRiaViewModel
import app.product6.UserStyleItem2 as UserStyleItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem

class StylingHintListFactory(
        private val viewModel: RenleRiaFilterStore,
        private val filterViewModel: RenleRiaViewModel,
        resources: Resources) : PagingItemFactory<Any> {

    /**
     * Returns the resource column count; columnCount is set at construction, before any of these
     * methods can run.
     */
    override fun getPageCount() = columnCount

    override fun createEmptyItem(): Item<*>? = null

    override fun createHeaderItem(): Item<*> = EmptyResultHolder(filterViewModel)

    override fun createItem(content: Any): Item<*> {
        // Content that is not a ListItem throws ClassCastException here; this when has no else
        // branch, so a new ListItem subtype needs its own branch here.
        return when (val listItem = content as ListItem) {
            is RenleRiaListPlaceholderItem -> FilterListHolder(viewModel, filterViewModel)
            is HeaderItem -> ItemCountHolder(filterViewModel)
            is RenleRiaListContentItem -> StylingItemHolder(listItem.item, viewModel, columnCount)
        }
    }

    override fun createFooterItem(): Item<*> {
        TODO("Not implemented")
    }

    override fun createLoadingItem(): Item<*> {
        return SpacerItem(R.layout.cell_loading_now, 1)
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        TODO("Not implemented")
    }

    private val columnCount = resources.getInteger(R.integer.styling_list_column_num)

    /**
     * One user style card; diffing compares the whole style item for identity and only its styleId
     * for content.
     */
    private class StylingItemHolder(
            val item: UserStyleItem,
            private val viewModel: RenleRiaFilterStore,
            val spanCount: Int) : BindableItem<ViewDataBinding>() {
        override fun getLayout() = R.layout.cell_user_styling_list_item

        // Integer division of the adapter position by spanCount, e.g. spanCount 2 at position 5
        // gives a span of 2.
        override fun getSpanSize(position: Int, index: Int) = position / spanCount

        override fun isSameAs(other: Item<*>): Boolean {
            return (other is StylingItemHolder) && (other.item == item)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            // Equal styleId counts as unchanged content, so an item that changed but kept its
            // styleId is not rebound.
            return (other is StylingItemHolder) && (other.item.styleId == item.styleId)
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as ProductBindingBase).also {
                it.item = item
                it.viewModel = viewModel
                viewBinding.nameView.apply {
                    // doOnPreDraw runs the adjuster once, just before the next draw, when the
                    // sibling widths are measured; each bind queues a fresh one-shot listener.
                    doOnPreDraw(NameWidthAdjuster(viewBinding))
                }
            }

        }
    }

    private class EmptyResultHolder(
            private val filterViewModel: RenleRiaViewModel) : BindableItem<ViewDataBinding>() {
        override fun getLayout() = R.layout.cell_style_hint_result_empty_description

        /**
         * A title tap builds a size filter from the view model's unit and the committed state's
         * current value, then emits it through committedState to its subscribers.
         */
        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as TitleBinding4).titleView.setOnClickListener { filterViewModel.committedState.run { onNext(app.product.viewmodel.SizeFilterFactory.buildFilter(filterViewModel.unit, value)) } }
        }
    }

    private class ItemCountHolder(
            private val filterViewModel: RenleRiaViewModel) : BindableItem<ViewDataBinding>() {
        override fun getLayout() = R.layout.view_style_hint_list_item_count

        /**
         * Hands the whole RenleRiaViewModel to the layout as sliderData for data binding.
         */
        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as CarouselBinding).sliderData = filterViewModel
        }
    }

    private class FilterListHolder(
            private val viewModel: RenleRiaFilterStore,
            private val filterViewModel: RenleRiaViewModel) : BindableItem<ViewDataBinding>(), ItemCountProvider {
        override fun getLayout() = R.layout.view_style_hint_list_filter

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as CategoryListBinding3).also {
                it.headerItem = viewModel
                it.itemList = filterViewModel

                // Chips appear in this fixed order: gender, height, size, colour, and they all
                // share both view models.
                val filterItems = listOf(
                        SubFilterChipCell(FilterType.GENDER, viewModel, filterViewModel),
                        SubFilterChipCell(FilterType.HEIGHT, viewModel, filterViewModel),
                        SubFilterChipCell(FilterType.SIZE, viewModel, filterViewModel),
                        SubFilterChipCell(FilterType.COLOR, viewModel, filterViewModel)
                )

                // Every bind builds a new adapter with new chip cells and replaces whatever
                // adapter the list had before.
                val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>().also { adapter ->
                    adapter.addAll(filterItems)
                }

                it.listView.adapter = adapter
            }
        }
    }
}
