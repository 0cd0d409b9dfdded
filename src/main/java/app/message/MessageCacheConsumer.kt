/*
 * Maps each received message with the repository's messageMapper and emits the result on
 * updateSubject, so that subject's subscribers see the mapped form.
 */
package app.message

import com.quamenix.data.message.entity.Message

class MessageCacheConsumer(
    private val repository: MessageRepositoryImpl<Any>
) : io.reactivex.rxjava3.functions.Consumer<Message> {

    /** For the message service itself. */
    @Suppress("UNCHECKED_CAST")
    constructor(service: MessageService<*>) : this(service as MessageRepositoryImpl<Any>)

    override fun accept(message: Message) {
        repository.updateSubject.onNext(
            repository.messageMapper.map(message)
        )
    }
}
