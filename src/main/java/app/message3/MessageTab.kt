/*
 * Lists the message screen's tabs, each pairing a title resource with a delivery segment.
 */
package app.message3

import com.dorritor.my.catalogue.R

enum class MessageTab(val title: Int, val deliverySegment: Int) {
    WhatsNew(R.string.text_app_news, 1),
    ForYou(R.string.text_app_message, 2),
    OrderStatus(R.string.text_app_orders, 3)
}
