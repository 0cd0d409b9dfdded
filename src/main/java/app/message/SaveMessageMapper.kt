/*
 * Stores a freshly fetched Message in the local cache file and, only when that write succeeds,
 * publishes it and records update state before passing the same message on. CachedMessageLoader
 * uses it as the flatMap step after a remote fetch.
 */
package app.message

import com.quamenix.data.message.entity.Message
import java.io.FileWriter
import java.io.IOException

class SaveMessageMapper(
    private val repository: MessageRepositoryImpl<Any>
) : io.reactivex.rxjava3.functions.Function<Message, io.reactivex.rxjava3.core.Single<Message>> {

    override fun apply(message: Message): io.reactivex.rxjava3.core.Single<Message> {
        val localDataSource = repository.localDataSource
        // Write the message to the cache file; a failed write skips the updates below
        val saved = try {
            // false opens the file for overwrite, so the cache holds just the last saved message.
            FileWriter(localDataSource.file, false).use { writer ->
                localDataSource.gson.toJson(message, writer)
            }
            true
        } catch (e: IOException) {
            false
        }
        return if (saved) {
            // Only the first item is published: a result with items A, B, C emits a copy whose
            // items are just [A], and null or empty items emit nothing.
            message.result.items?.firstOrNull()
                ?.let { first ->
                    repository.updateSubject.onNext(
                        repository.messageMapper.map(
                            message.copy(
                                result = message.result.copy(
                                    items = listOf(first)
                                )
                            )
                        )
                    )
                }
            // The timestamp is taken when apply runs, not when the returned Single is subscribed.
            val systemCurrentTimeMillis = System.currentTimeMillis()
            // The three preference writes run in order; onErrorComplete swallows a failure in any
            // of them, which also skips those after it, and the message is still emitted.
            io.reactivex.rxjava3.core.Completable.concatArray(
                repository.preferencesManager.setLastMessageUpdateTime(systemCurrentTimeMillis),
                repository.preferencesManager.setMessageUpdatePending(false),
                repository.preferencesManager
                    .setLatestMessageId(message.result.items?.firstOrNull()?.id ?: "")
            ).onErrorComplete().andThen(io.reactivex.rxjava3.core.Single.just(message))
        } else {
            // After a failed write the message still flows on unchanged, with nothing published
            // and no preferences touched.
            io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE.andThen(io.reactivex.rxjava3.core.Single.just(message))
        }
    }
}
