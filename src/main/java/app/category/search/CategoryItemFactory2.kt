/*
 * Turns paged category content into rows for the category column. A PagingAdapter asks this
 * factory for header, loading, footer, status and content rows. Content must be a CategoryItem,
 * which is wrapped in a bindable row that shares the fragment's view model so taps can reach
 * clickedCategory. The column count is both the reported page count and the argument given to the
 * two placeholder rows.
 */
package app.category.search

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ToggleBinding2
import app.paging.PagingItemFactory
import app.paging.PagingPlaceholderItem
import app.paging.PagingStatusFailure
import category.CategoryViewModel
import category2.CategoryBusinessModel.ParentItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

internal class CategoryItemFactory2(private val columnCount: Int, private val viewModel: CategoryViewModel) : PagingItemFactory<Any> {

    override fun getPageCount(): Int
        = columnCount

    override fun createHeaderItem(): Item<*> {
        return EmptyCategoryItem()
    }

    override fun createLoadingItem(): Item<*> {
        return PagingPlaceholderItem(R.layout.cell_product_category_search_placeholder, columnCount)
    }

    override fun createFooterItem(): Item<*> {
        return PagingPlaceholderItem(R.layout.cell_product_category_search_placeholder, columnCount)
    }

    /**
     * No empty-state row is supplied.
     */
    override fun createEmptyItem(): Item<*>? {
        return null
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return EmptyCategoryItem()
    }

    override fun createItem(content: Any): Item<*> {
        // Any content that is not a CategoryItem throws ClassCastException here.
        content as CategoryItem
        return CategorySearchItem(content, viewModel)
    }

    internal class CategorySearchItem(
        val item: CategoryItem,
        val viewModel: CategoryViewModel
    ) : BindableItem<ToggleBinding2>() {

        override fun getLayout(): Int =
            R.layout.cell_product_category_search_new

        fun createViewBinding(view: View): ViewBinding {
            return ToggleBinding2.bind(view)
        }

        /**
         * Each bind builds a fresh listener that captures this bind's position, replacing any
         * listener set by an earlier bind of the same view.
         */
        override fun bind(viewBinding: ToggleBinding2, position: Int) {
            val item = item
            viewBinding.enabled = item.isSelected
            viewBinding.selectedItem = item.category
            val listener = CategoryItemClickListener(viewBinding, this, position)
            viewBinding.label.setOnClickListener(listener)
            viewBinding.executePendingBindings()
        }

        /**
         * CategoryItem is a data class, so identity here includes isSelected. The same category
         * with its flag flipped counts as a different item.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return other is CategorySearchItem && item == other.item
        }

        /**
         * Content equality looks only at the category name, ignoring isSelected and the other
         * category fields.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            other as? CategorySearchItem ?: return false
            return item.category.name == other.item.category.name
        }
    }

    /**
     * isSelected is mutable and is cleared in place by the fragment's click handler.
     */
    data class CategoryItem(var isSelected: Boolean, val category: ParentItem)
}
