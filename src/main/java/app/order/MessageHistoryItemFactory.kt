/*
 * Builds the Groupie list items for a paged order history through the PagingItemFactory callbacks.
 * A column count read from resources is returned as the page count and is also passed to the
 * footer placeholder, while the header and loading spacers get 1. Each content object is cast to
 * OrderItem and mapped to a cell by its subtype. A paging failure shows an offline item bound to
 * the same view model that the order cells use.
 */
package app.order

import com.xwray.groupie.Item
import android.content.res.Resources
import app.catalogue.ui.OfflineItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import paging.PlaceholderItem
import app.paging.SpacerItem
import app.sync.ContentViewModel
import com.dorritor.my.catalogue.R

class MessageHistoryItemFactory(private val viewModel: ContentViewModel, resources: Resources) : PagingItemFactory<Any> {

    /**
     * Read once at construction, so a configuration change only takes effect when a new factory is
     * created.
     */
    private val columnCount = resources.getInteger(R.integer.message_history_list_column_num)
    override fun createHeaderItem(): Item<*> {
        return SpacerItem(R.layout.cell_order_status_empty, 1)
    }

    override fun getPageCount(): Int {
        return columnCount
    }

    override fun createLoadingItem(): Item<*> {
        return SpacerItem(R.layout.cell_loading_now, 1)
    }

    /**
     * No item is supplied for the empty state.
     */
    override fun createEmptyItem(): Item<*>? {
        return null
    }

    override fun createFooterItem(): Item<*> {
        return PlaceholderItem(R.layout.cell_message_placeholder, columnCount)
    }

    /**
     * Content must be an OrderItem or the cast throws ClassCastException. OrderItem subtypes other
     * than the two tested fall back to an empty-message spacer.
     */
    override fun createItem(content: Any): Item<*> {
        val orderItem = content as OrderItem
        return if (orderItem is NormalOrderDisplayItem) {
            NormalOrderCell(viewModel, orderItem)
        } else if (orderItem is EmptyOrderItem) {
            ProvisionalOrderCell()
        } else {
            SpacerItem(R.layout.cell_message_empty, 1)
        }
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return OfflineItem(viewModel)
    }
}
