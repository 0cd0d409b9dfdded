/*
 * Turns floating tickers into list cells for a paging adapter. Header, footer and failure status
 * all show the same placeholder spacer, loading shows a loading cell, and an empty list gets no
 * item. Each ticker becomes a FloatingTickerCell that binds the ticker and the view model,
 * forwards image taps with its position and link, and underlines the message only when the ticker
 * has a link.
 */
package app.home2

import com.dorritor.my.catalogue.R
import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.CartSummaryBinding
import app.binding2.isNotNullOrEmpty
import app.home.HomeViewModel2
import app.catalogue.item.MediaBannerFloatingTicker

class FloatingTickerCellFactory(
    val viewModel: HomeViewModel2
) : PagingItemFactory<MediaBannerFloatingTicker> {

    val spanSize = 1

    override fun createHeaderItem(): Item<*> =
        SpacerItem(R.layout.cell_floating_ticker_placeholder, spanSize)

    override fun createFooterItem(): Item<*> =
        SpacerItem(R.layout.cell_floating_ticker_placeholder, spanSize)

    override fun createLoadingItem(): Item<*> =
        SpacerItem(R.layout.cell_loading_now, spanSize)

    override fun createEmptyItem(): Item<*>? = null

    override fun createStatusItem(status: PagingStatusFailure): Item<*> =
        SpacerItem(R.layout.cell_floating_ticker_placeholder, spanSize)

    override fun getPageCount(): Int = spanSize

    override fun createItem(item: MediaBannerFloatingTicker): Item<*> =
        FloatingTickerCell(item, viewModel)

    class FloatingTickerCell(
        val floatingTicker: MediaBannerFloatingTicker,
        val viewModel: HomeViewModel2
    ) : BindableItem<CartSummaryBinding>() {

        override fun getLayout(): Int =
            R.layout.cell_floating_ticker

        // Identity is content: a ticker whose message or link changes counts as a new item rather
        // than an updated one.
        override fun isSameAs(other: Item<*>): Boolean =
            hasSameContentAs(other)

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is FloatingTickerCell &&
                    floatingTicker.message == other.floatingTicker.message &&
                    floatingTicker.linkUrl == other.floatingTicker.linkUrl
        }

        override fun bind(viewBinding: CartSummaryBinding, position: Int) {
            viewBinding.summary = floatingTicker
            viewBinding.productViewModel = viewModel
            viewBinding.imageView.setOnClickListener {
                // Passes the position this bind received, along with the link.
                viewModel.onClickFloatingTicker(position, floatingTicker.linkUrl)
            }
            // titleに下線設定
            val text = floatingTicker.message
            viewBinding.titleView.let { view ->
                if (floatingTicker.linkUrl.isNotNullOrEmpty()) {
                    text?.let {
                        val content = SpannableString(it)
                        // One underline spans the whole message, from 0 to its length, with no
                        // span flags.
                        content.setSpan(UnderlineSpan(), 0, it.length, 0)
                        view.text = content
                    } ?: run { view.text = null }
                } else {
                    // Without a link the message shows plain, null included.
                    view.text = text
                }
            }
        }

        companion object {

            const val VIEW_TYPE: Int = 0
        }
    }
}
