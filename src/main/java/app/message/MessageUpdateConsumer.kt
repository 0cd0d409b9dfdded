package app.message

import com.quamenix.data.message.entity.Message

class MessageUpdateConsumer(
    private val repository: MessageRepositoryImpl<Any>
) : yq.e_2<Message> {

    /**
     * Maps each message and pushes it to messageSubject, unlike MessageCacheConsumer.
     */
    override fun accept(message: Message) {
        repository.messageSubject.c(
            repository.messageMapper.map(message)
        )
    }
}
