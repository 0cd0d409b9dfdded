/*
 * Binds one order row of a groupie list to its layout, driven entirely by the flags and texts of
 * its NormalOrderDisplayItem. It builds the status bar from notch cells, joins the detail lines
 * into one text, and sets visibility for the status message, divider, buttons and image. Showing
 * the return-details button hides the status bar, status message and divider. Row clicks go
 * through OrderClickHandler type 0, which reads item.url from this cell.
 */
package app.order

import android.view.LayoutInflater
import app.binding.DetailInfoBinding
import app.binding.FlagBinding2
import app.binding2.isNotNullOrEmpty
import app.binding2.loadImage
import app.binding2.setVisibleState
import app.home2.ClickHandler
import com.xwray.groupie.databinding.BindableItem
import app.sync.ContentViewModel
import com.dorritor.my.catalogue.R

class NormalOrderCell(val viewModel: ContentViewModel, val item: NormalOrderDisplayItem) : BindableItem<DetailInfoBinding>() {

    override fun getLayout(): Int {
        return R.layout.cell_normal_order
    }

    override fun bind(viewBinding: DetailInfoBinding, position: Int) {
        val isReturnDetailButtonVisible = item.orderReturnDetailButtonVisible
        val isOrderStatusVisible = item.orderStatusEnabled
        val isOrderStatusBarVisible = item.orderStatusBarVisible

        // The bar is shown only when the return button is hidden and both status flags are set; a
        // returnable order with the bar flag on still hides it.
        val isOrderStatusBarDrawVisible = !isReturnDetailButtonVisible &&
                isOrderStatusVisible &&
                isOrderStatusBarVisible

        viewBinding.statusBar.setVisibleState(isOrderStatusBarDrawVisible)

        if (isOrderStatusBarVisible) {
            val containerLayout = viewBinding.statusBar
            containerLayout.removeAllViews()

            val orderStatusBarType = item.orderStatusBarType

            // A null type gives no notches and an empty bar. Both ship types share the same four
            // labels.
            val notchList = when (orderStatusBarType) {
                null -> emptyList<Int>()
                FulfillmentType.SHIP, FulfillmentType.SHIP_US -> listOf(
                    R.string.text_order_status_bar_shippng_status_01,
                    R.string.text_order_status_bar_shippng_status_02,
                    R.string.text_order_status_bar_shippng_status_03,
                    R.string.text_order_status_bar_shippng_status_04
                )
                FulfillmentType.PICKUP -> listOf(
                    R.string.text_order_status_bar_store_pickup_status_01,
                    R.string.text_order_status_bar_store_pickup_status_02,
                    R.string.text_order_status_bar_store_pickup_status_03,
                    R.string.text_order_status_bar_store_pickup_status_04
                )
            }

            // Each notch is inflated without attaching, has its binding set, and is then added
            // explicitly.
            notchList.forEachIndexed { index, stringResId ->
                val notchLayout = LayoutInflater.from(viewBinding.root.context).inflate(
                    R.layout.cell_status_bar_notch,
                    containerLayout,
                    false
                )
                val binding = FlagBinding2.bind(
                    notchLayout
                )

                // Only the first notch gets visible true and only the last gets selected. A notch
                // is enabled while its index is below orderStatusBarNotches: with 2, notches 0 and
                // 1 are enabled and 2 and 3 are not; 0 or less enables none.
                binding.visible = (index == 0)
                binding.selected = (index == notchList.size - 1)
                binding.enabled = (index < item.orderStatusBarNotches)
                binding.count = stringResId

                containerLayout.addView(notchLayout)
            }
        }

        //orderStatusBar 이후의 영역
        val detailInfoTextList = buildList {
            if (item.detailMessage.isNotNullOrEmpty()) {
                add(item.detailMessage!!)
            }
            if (item.totalItems.isNotEmpty()) {
                add(item.totalItems)
            }
            if (item.totalAmount.isNotEmpty()) {
                add(item.totalAmount)
            }
        }

        val detailInfoText = detailInfoTextList.joinToString("\n")

        // The status message and divider follow the bar's rule without the bar flag, so they can
        // show while the bar is hidden.
        val isOrderStatusMessageVisible = !isReturnDetailButtonVisible && isOrderStatusVisible

        viewBinding.priceText.text = item.mainMessage

        viewBinding.detailMessage.apply {
            val isVisible = detailInfoText.isNotEmpty()
            setVisibleState(isVisible)
            text = detailInfoText
        }

        viewBinding.statusMessage.apply {
            this.text = item.statusMessage
            setVisibleState(isOrderStatusMessageVisible)
        }

        viewBinding.orderDivider.apply {
            setVisibleState(isOrderStatusMessageVisible)
        }

        viewBinding.orderReturnDetailButton.apply {
            setVisibleState(isReturnDetailButtonVisible)
        }

        viewBinding.orderOpenMembershipButton.apply {
            setVisibleState(item.orderOpenMembershipButtonVisible)
        }

        viewBinding.orderImage.apply {
            loadImage(item.imageUrl, errorResId = R.drawable.ic_message_noimage)
        }

        // The view model and this cell are passed so that type 0 can read item.url. The return
        // button uses ClickHandler with type 1 instead.
        viewBinding.rootLayout.setOnClickListener(OrderClickHandler(0, viewModel, this))

        viewBinding.orderReturnDetailButton.setOnClickListener(ClickHandler(1, viewModel, this))

        // Logs the click first, then pushes a fixed membership deep link into the view model's
        // subject.
        viewBinding.orderOpenMembershipButton.setOnClickListener {
            viewModel.eventLogger.logEvent("message_box", "click_button", "open_membership_button")
            viewModel.deepLinkSubject.onNext("shopapp://membership")
        }
    }


}
