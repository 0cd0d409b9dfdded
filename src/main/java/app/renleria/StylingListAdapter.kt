/*
 * Builds the groupie items that PagingAdapter shows for DefaultStyleItem2 content in the styling
 * grid. Each style becomes a bindable cell, loading shows a spacer with the loading layout, and
 * the empty case gets no item. The column count read from resources sets both the page count and
 * each cell's span.
 */
package app.renleria

import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import app.binding.ImageBinding7
import com.dorritor.my.catalogue.R
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.product6.DefaultStyleItem2
import app.product.viewmodel.IqChatViewModel

internal class StylingListAdapter(
    private val viewModel: IqChatViewModel,
    resources: Resources
) : PagingItemFactory<DefaultStyleItem2> {

    /**
     * Read once when the adapter is built. It is shared by getPageCount and every StylingListItem.
     */
    private val columnNum: Int = resources.getInteger(R.integer.styling_list_column_num)

    override fun createItem(content: DefaultStyleItem2): Item<*> =
        StylingListItem(content, viewModel, columnNum)

    override fun createHeaderItem(): Item<*> {
        TODO("Not implemented")
    }

    override fun createFooterItem(): Item<*> {
        TODO("Not implemented")
    }

    override fun createLoadingItem(): Item<*> =
        SpacerItem(R.layout.cell_loading_now, 1)

    override fun createEmptyItem(): Item<*>? =
        null

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        TODO("Not implemented")
    }

    override fun getPageCount(): Int = columnNum

    internal class StylingListItem(
        private val content: DefaultStyleItem2,
        private val viewModel: IqChatViewModel,
        private val columnNum: Int
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int = R.layout.cell_default_styling_list_item

        /**
         * Splits a row evenly by integer division. With spanCount 6 and columnNum 3, each cell
         * takes 2 spans and a row holds 3 cells.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / columnNum

        override fun isSameAs(other: Item<*>): Boolean =
            other is StylingListItem && other.content == content

        override fun hasSameContentAs(other: Item<*>): Boolean =
            other is StylingListItem &&
                other.content.styleId == content.styleId

        override fun bind(
            viewBinding: ViewDataBinding,
            position: Int
        ) {
            (viewBinding as ImageBinding7).apply {
                // The cast requires the cell layout's binding to be ImageBinding7. The cell gets
                // the style as its image model and the view model as its image source.
                imageModel = content
                imageSource = viewModel
            }
        }
    }
}
