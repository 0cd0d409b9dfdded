/*
 * Turns a V5 SPA response into a Message for the flat-map in MessageApiV5DataSource.getMessages.
 */
package app.message

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageResult
import io.reactivex.rxjava3.core.Single

class SpaResponseMapper<T, R>(
    val dataSource: MessageApiV5DataSource
) : io.reactivex.rxjava3.functions.Function<SPAResponseT<MessageResult>, Single<Message>> {

    override fun apply(response: SPAResponseT<MessageResult>): Single<Message> {
        return response.let {
            // A missing status becomes "" and a missing result becomes an empty MessageResult, so
            // no error is raised.
            Single.just(Message(
                status = it?.status ?: "",
                result = it?.result ?: MessageResult()
            ))
        }
    }
}
