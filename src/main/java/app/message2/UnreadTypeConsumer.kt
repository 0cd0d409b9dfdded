package app.message2

import app.home.model.MessageItem
import io.reactivex.rxjava3.functions.Consumer

/** Tells the message box that a list with messages has been shown. */
class UnreadTypeConsumer(private val viewModel: MessageHomeViewModel) : Consumer<List<MessageItem>> {
    override fun accept(items: List<MessageItem>) {
        if (items.isNotEmpty()) viewModel.navigationSubject.onNext(true)
    }
}
