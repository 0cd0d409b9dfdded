/*
 * Turns each ChildItem from the paging list into a grid cell that shows the item through data
 * binding and sends taps to CategoryViewModel.select. The header and failure-status slots both use
 * EmptyCategoryItem, and the empty slot returns null. The loading and footer slots share one
 * placeholder layout that spans spanCount columns, so it fills a whole row. Each cell's width is
 * the grid span count divided by a column-count integer resource.
 */
package app.category.search

import android.content.res.Resources
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.ChoiceBinding
import app.paging.PagingItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import category.CategoryViewModel
import category2.CategoryBusinessModel.ChildItem
import com.dorritor.my.catalogue.R

class CategoryGridAdapter(
    private val resources: Resources,
    private val viewModel: CategoryViewModel,
) : PagingItemFactory<ChildItem> {
    /**
     * Also returned by getPageCount and used as the placeholders' span, so these three values
     * always match.
     */
    private val spanCount = 2 // 2列

    override fun createHeaderItem(): Item<*> {
        return EmptyCategoryItem()
    }

    override fun createEmptyItem(): Item<*>? {
        return null
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return EmptyCategoryItem()
    }

    override fun getPageCount(): Int {
        return spanCount
    }

    override fun createLoadingItem(): Item<*> {
        return PagingItem(R.layout.cell_product_sub_category_search_placeholder, spanCount)
    }

    override fun createFooterItem(): Item<*> {
        return PagingItem(R.layout.cell_product_sub_category_search_placeholder, spanCount)
    }

    override fun createItem(content: ChildItem): Item<*> {
        return CategoryItem(content, viewModel, resources)
    }


    private class CategoryItem(
        private val item: ChildItem,
        private val viewModel: CategoryViewModel,
        private val resources: Resources,
    ) : BindableItem<ChoiceBinding>() {

        override fun getLayout(): Int {
            return R.layout.cell_product_sub_category_search
        }

        /**
         * Integer division: with a grid span count of 2 and a resource value of 2, each cell takes
         * 1 span, giving two cells per row.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return spanCount / resources.getInteger(R.integer.product_search_sub_category_list_column_num)
        }

        /**
         * Identity needs the whole ChildItem to be equal, while hasSameContentAs below compares
         * only the names.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return other is CategoryItem && this.item == other.item
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is CategoryItem && this.item.name == other.item.name
        }


        /**
         * The click listener is set again on every bind, so a recycled view always selects the
         * item it currently shows.
         */
        override fun bind(viewBinding: ChoiceBinding, position: Int) {
            viewBinding.option = item

            viewBinding.root.setOnClickListener {
                viewModel.select(item)
            }

            // Applies the new option to the views right away instead of on the next frame.
            viewBinding.executePendingBindings()
        }

        fun createViewBinding(view: View): ChoiceBinding {
            return ChoiceBinding.bind(view)
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
