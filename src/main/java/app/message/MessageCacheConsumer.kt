package app.message

import com.quamenix.data.message.entity.Message

class MessageCacheConsumer(
    private val repository: MessageRepositoryImpl<Any>
) : yq.e_2<Message> {

    /**
     * Maps each message and pushes it to updateSubject, not messageSubject.
     */
    override fun accept(message: Message) {
        repository.updateSubject.c(
            repository.messageMapper.map(message)
        )
    }
}
