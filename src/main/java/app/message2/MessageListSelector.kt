package app.message2

import app.home.model.MessageBusinessModel
import app.home.model.MessageItem
import io.reactivex.rxjava3.functions.Function

/** The messages of a loaded message list. */
object MessageListSelector : Function<MessageBusinessModel, List<MessageItem>> {
    override fun apply(model: MessageBusinessModel): List<MessageItem> = model.items
}
