package app.message

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.home.model.DeliveryIdType
import app.home.model.MessageBusinessModel
import app.home.model.MessageCategory
import app.home.model.MessageItem
import app.menu.PushNotificationType
import com.quamenix.data.message.entity.Message

/**
 * Maps the messages API's response to the message box's business model. A message whose id is
 * not among the read ids that [local] keeps counts as a new arrival.
 */
class MessageBusinessModelMapper(
    val local: MessageLocalDataSource
) : Converter<MessageBusinessModel, Message> {

    /** The read ids are loaded once for each response. Null items give an empty list. */
    override fun convert(entity: Message): MessageBusinessModel {
        val readIds = local.loadMessageIds().orEmpty().toSet()
        return MessageBusinessModel(
            lastTimestamp = entity.result.lastTimestamp,
            lastMessageId = entity.result.lastMessageId,
            items = entity.result.items.orEmpty().map { item -> toItem(item, readIds) }
        )
    }

    override fun convertAll(entities: List<Message>): List<MessageBusinessModel> =
        entities.map { convert(it) }

    /** A [MappingResponse] carries no message list, so the paged form maps nothing. */
    override fun convertPaged(response: MappingResponse?): List<MessageBusinessModel> = emptyList()

    /**
     * Type and delivery id type map by constant name (both sides declare the same constants). A
     * message without a segment goes to the message segment, as the settings treat unknown ids.
     */
    fun toItem(item: com.quamenix.data.message.entity.MessageItem, readIds: Set<String>): MessageItem =
        MessageItem(
            id = item.id,
            title = item.title,
            body = item.body,
            sender = item.sender,
            transition = item.transition,
            iconUrl = item.iconUrl,
            deliveryDatetime = item.deliveryDatetime,
            type = item.type?.let { MessageCategory.valueOf(it.name) },
            deliveryId = item.deliveryId,
            deliveryIdType = item.deliveryIdType?.let { DeliveryIdType.valueOf(it.name) },
            deliverySegment = item.deliverySegment ?: PushNotificationType.MESSAGE.deliverySegmentId,
            imageUrl = item.imageUrl,
            isNewArrival = item.id !in readIds
        )
}
