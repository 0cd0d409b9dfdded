/*
 * Maps each received message with the repository's messageMapper and emits it on messageSubject;
 * MessageCacheConsumer differs only in feeding updateSubject.
 */
package app.message

import com.quamenix.data.message.entity.Message

class MessageUpdateConsumer(
    private val repository: MessageRepositoryImpl<Any>
) : io.reactivex.rxjava3.functions.Consumer<Message> {

    /** For the message service itself. */
    @Suppress("UNCHECKED_CAST")
    constructor(service: MessageService<*>) : this(service as MessageRepositoryImpl<Any>)

    override fun accept(message: Message) {
        repository.messageSubject.onNext(
            repository.messageMapper.map(message)
        )
    }
}
