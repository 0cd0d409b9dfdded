package app.message

import com.quamenix.data.message.entity.Message
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

/**
 * Remote message source. Each API version supplies its own implementation.
 */
interface MessageDataSource {

    fun updateDeviceInfo(deviceHash: String, deviceName: String, deviceToken: String):
        CompletableResumeNext

    fun getMessages(messageId: String?, imageRatio: String, sinceTimestamp: Int?, limit: Int?):
        SingleFlatMap<*, Message>

    /**
     * getMessages in the argument order the cache loader passes: the category as the since-id,
     * the image ratio, the offset as the since-timestamp, and the limit.
     */
    fun fetchMessages(category: String?, locale: String, offset: Int?, limit: Int?): SingleFlatMap<*, Message> =
        getMessages(category, locale, offset, limit)
}
