/*
 * Builds the Groupie items for a paged message-history grid: a header spacer, a loading spacer, a
 * footer placeholder, one cell per message and a failure cell chosen by failure type. The column
 * count is read from resources once and serves as both the page count and the footer's span. Every
 * item binds the same detail view model, and history cells also bind their message and the
 * configured image ratio.
 */
package app.message3

import android.content.res.Resources
import android.widget.ImageView
import com.xwray.groupie.databinding.BindableItem
import app.catalogue.Failure
import com.dorritor.ja.catalogue.databinding.CellMessageFailureBinding
import com.dorritor.ja.catalogue.databinding.CellMessageHistoryBinding
import com.dorritor.my.catalogue.R
import app.binding2.loadImage
import com.xwray.groupie.Item
import app.data.mapping.ImageRatio
import app.home.model.MessageItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import paging.PlaceholderItem
import app.paging.SpacerItem
import app.catalogue.ui.OfflineItem
import app.message2.MessageDetailViewModel

class MessageItemFactory(val viewModel: MessageDetailViewModel, val resources: Resources, val imageRatio: String) : PagingItemFactory<MessageItem> {
    /**
     * Read when the factory is built, so a changed resource only takes effect for a new factory.
     */
    val columnCount = resources.getInteger(R.integer.message_history_list_column_num)

    override fun createHeaderItem(): Item<*> = SpacerItem(R.layout.cell_message_empty, 1)
    /**
     * No empty-state item is supplied for this list.
     */
    override fun createEmptyItem(): Item<*>? = null
    override fun createLoadingItem(): Item<*> = SpacerItem(R.layout.cell_loading_now, 1)
    override fun getPageCount(): Int = columnCount
    override fun createFooterItem(): Item<*> = PlaceholderItem(R.layout.cell_message_placeholder, columnCount)
    override fun createItem(content: MessageItem): Item<*> = MessageHistoryItem(content, viewModel, resources, imageRatio)
    /**
     * Only an OFFLINE failure type gets the offline cell; any other failure value, including
     * unknown ones, gets the generic message failure cell.
     */
    override fun createStatusItem(status: PagingStatusFailure): Item<*> =
        if (status.type == Failure.FailureType.OFFLINE.value) {
            OfflineItem(viewModel)
        } else {
            MessageFailureItem(viewModel)
        }

    class MessageFailureItem(val viewModel: MessageDetailViewModel): BindableItem<CellMessageFailureBinding>() {
        override fun getLayout(): Int = R.layout.cell_message_failure
        override fun bind(viewBinding: CellMessageFailureBinding, position: Int) {
            viewBinding.viewModel = viewModel
        }
    }

    class MessageHistoryItem(val item: MessageItem, val viewModel: MessageDetailViewModel, val resources: Resources, val imageRatio: String): BindableItem<CellMessageHistoryBinding>() {

        /**
         * Content equality compares whole MessageItem values, while identity compares only ids, so
         * an edited message with the same id is treated as the same row and rebinds in place.
         */
        override fun hasSameContentAs(other: Item<*>) =  other is MessageHistoryItem && item == other.item
        override fun isSameAs(other: Item<*>) =  other is MessageHistoryItem && item.id == other.item.id
        override fun getLayout(): Int = R.layout.cell_message_history
        /**
         * Each row takes its share of the grid's spans: with 2 columns, half of them.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / resources.getInteger(R.integer.message_history_list_column_num)

        override fun bind(viewBinding: CellMessageHistoryBinding, position: Int) {
            viewBinding.apply {
                detail = viewModel
                image = item

                // A 3:4 ratio pins the image to the start of the view so it is not cropped; any
                // other ratio string fills the view with a center crop.
                val isImageRatio34 = imageRatio == ImageRatio.THREE_BY_FOUR.imageRatioValue
                iconView.setScaleType(when (isImageRatio34) {
                    true -> ImageView.ScaleType.FIT_START
                    false -> ImageView.ScaleType.CENTER_CROP
                })
                label = imageRatio
                iconView.loadImage(item.imageUrl, placeholderResId = R.drawable.ic_message_noimage)
                // Forces the bindings to apply now instead of on the next frame, so a reused cell
                // does not briefly show the previous message.
                executePendingBindings()
            }
        }
    }
}
