package app.home2

import com.dorritor.my.catalogue.R
import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import gp.AdapterItem
import hp.ViewBindingItem
import app.binding.CartSummaryBinding
import app.binding2.isNotNullOrEmpty
import app.home.HomeViewModel2
import app.catalogue.item.MediaBannerFloatingTicker

/**
 * Header, footer and failure status all use the same placeholder layout with span size 1, so the
 * ticker slot keeps its place whatever the paging state.
 */
class FloatingTickerCellFactory(
    val viewModel: HomeViewModel2
) : PagingItemFactory<MediaBannerFloatingTicker> {

    val spanSize = 1

    override fun createHeaderItem(): AdapterItem<*> =
        SpacerItem(R.layout.cell_floating_ticker_placeholder, spanSize)

    override fun createFooterItem(): AdapterItem<*> =
        SpacerItem(R.layout.cell_floating_ticker_placeholder, spanSize)

    override fun createLoadingItem(): AdapterItem<*> =
        SpacerItem(R.layout.cell_loading_now, spanSize)

    /**
     * Returning null means no cell is shown when the ticker list is empty.
     */
    override fun createEmptyItem(): AdapterItem<*>? = null

    override fun createStatusItem(status: PagingStatusFailure): AdapterItem<*> =
        SpacerItem(R.layout.cell_floating_ticker_placeholder, spanSize)

    override fun getPageCount(): Int = spanSize

    override fun createItem(item: MediaBannerFloatingTicker): AdapterItem<*> =
        FloatingTickerCell(item, viewModel)

    class FloatingTickerCell(
        val floatingTicker: MediaBannerFloatingTicker,
        val viewModel: HomeViewModel2
    ) : ViewBindingItem<CartSummaryBinding>() {

        override fun layoutId(): Int =
            R.layout.cell_floating_ticker

        override fun isSameItem(other: AdapterItem<*>): Boolean =
            hasSameContents(other)

        // Identity and contents both compare only message and linkUrl, so a ticker with a changed
        // message is treated as a different item, not an update.
        override fun hasSameContents(other: AdapterItem<*>): Boolean {
            return other is FloatingTickerCell &&
                    floatingTicker.message == other.floatingTicker.message &&
                    floatingTicker.linkUrl == other.floatingTicker.linkUrl
        }

        override fun bindView(viewBinding: CartSummaryBinding, position: Int) {
            viewBinding.summary = floatingTicker
            viewBinding.productViewModel = viewModel
            // The click reports the position given at bind time together with the ticker's link.
            viewBinding.imageView.setOnClickListener {
                viewModel.onClickFloatingTicker(position, floatingTicker.linkUrl)
            }
            // titleに下線設定
            val text = floatingTicker.message
            viewBinding.titleView.let { view ->
                if (floatingTicker.linkUrl.isNotNullOrEmpty()) {
                    text?.let {
                        val content = SpannableString(it)
                        // The underline spans the whole message, e.g. a 12-character message gets
                        // a span from 0 to 12.
                        content.setSpan(UnderlineSpan(), 0, it.length, 0)
                        view.text = content
                    }
                } else {
                    view.text = text
                }
            }
        }

        companion object {

            const val VIEW_TYPE: Int = 0
        }
    }
}
