/*
 * Carries one message's text, sender, icon, image, delivery timing and category; every field is
 * nullable except deliverySegment and isNewArrival, so readers must handle missing values.
 */
package app.home.model

data class MessageItem(val id: String?,
                       val title: String?,
                       val body: String?,
                       val sender: String?,
                       val transition: String?,
                       val iconUrl: String?,
                       val deliveryDatetime: Long?,
                       val type: MessageCategory?,
                       val deliveryId: Long?,
                       val deliveryIdType: DeliveryIdType?,
                       val deliverySegment: Int,
                       val imageUrl: String?,
                       val isNewArrival: Boolean)
