/*
 * Turns a has-cache flag into a Single of one Message. When the flag is true, it parses the
 * repository's local cache file with the local data source's gson, and a missing file or bad JSON
 * counts as no cache. With no cached message, it fetches from the remote source using the stored
 * category, locale, offset and limit. It then chains SaveMessageMapper, which writes the result
 * back to that file.
 */
package app.message

import com.quamenix.data.message.entity.Message
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.FileNotFoundException
import java.io.FileReader

class CachedMessageLoader(
    private val repository: MessageRepositoryImpl<Any>,
    private val category: String?,
    private val offset: Int?,
    private val limit: Int?,
    private val locale: String
) : io.reactivex.rxjava3.functions.Function<Boolean, io.reactivex.rxjava3.core.Single<Message>> {

    /** For the message service itself, with the arguments of the list fetch. */
    @Suppress("UNCHECKED_CAST")
    constructor(service: MessageService<*>, category: String?, imageRatio: String, limit: Int?, offset: Int?) :
        this(service as MessageRepositoryImpl<Any>, category, offset, limit, imageRatio)

    override fun apply(hasCache: Boolean): io.reactivex.rxjava3.core.Single<Message> {
        val cachedMessage: Message? =
            if (hasCache) {
                val localDataSource = repository.localDataSource
                try {
                    // use closes the reader even when parsing throws; an exception other than the
                    // three caught below escapes apply.
                    FileReader(localDataSource.file).use { reader ->
                        localDataSource.gson.fromJson(reader, Message::class.java)
                    }
                } catch (e: JsonIOException) {
                    null
                } catch (e: JsonSyntaxException) {
                    null
                } catch (e: FileNotFoundException) {
                    null
                }
            } else null

        // Without a readable cached message, fetch from the remote source and store the result
        return cachedMessage?.let {
            // A null parse result also falls through to the remote fetch, since only a non-null
            // message is wrapped here.
            io.reactivex.rxjava3.core.Single.just(it)
        } ?: io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(
            repository.remoteDataSource.fetchMessages(category, locale, offset, limit),
            SaveMessageMapper(repository)
        )
    }
}
