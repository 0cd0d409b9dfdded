package app.message

import com.quamenix.data.message.entity.Message
import java.io.FileWriter
import java.io.IOException

class SaveMessageMapper(
    private val repository: MessageRepositoryImpl<Any>
) : yq.j_2<Message, wq.p_2<Message>> {

    override fun apply(message: Message): wq.p_2<Message> {
        val localDataSource = repository.localDataSource
        // Write the message to the cache file; a failed write skips the updates below
        val saved = try {
            // append=false overwrites the cache file, so it holds only the latest response.
            FileWriter(localDataSource.file, false).use { writer ->
                localDataSource.gson.toJson(message, writer)
            }
            true
        } catch (e: IOException) {
            false
        }
        // Only a successful write publishes the item and updates preferences.
        return if (saved) {
            // Only the first item is published, inside a copy of the message. A null or empty item
            // list publishes nothing.
            message.result.items?.firstOrNull()
                ?.let { first ->
                    repository.updateSubject.c(
                        repository.messageMapper.map(
                            message.copy(
                                result = message.result.copy(
                                    items = listOf(first)
                                )
                            )
                        )
                    )
                }
            val systemCurrentTimeMillis = System.currentTimeMillis()
            // With no items, the latest message id is stored as an empty string.
            wq.b_2.j(
                repository.preferencesManager.setLastMessageUpdateTime(systemCurrentTimeMillis),
                repository.preferencesManager.setMessageUpdatePending(false),
                repository.preferencesManager
                    .setLatestMessageId(message.result.items?.firstOrNull()?.id ?: "")
            ).l().d(wq.p_2.f(message))
        } else {
            dr.f_2.a.d(wq.p_2.f(message))
        }
    }
}
