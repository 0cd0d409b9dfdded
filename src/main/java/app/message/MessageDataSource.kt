package app.message

import com.quamenix.data.message.entity.Message
import dr.r_2
import ir.SingleFlatMap

/**
 * Remote message source. Each API version supplies its own implementation.
 */
interface MessageDataSource {

    fun updateDeviceInfo(deviceHash: String, deviceName: String, deviceToken: String):
        r_2

    fun getMessages(messageId: String?, imageRatio: String, sinceTimestamp: Int?, limit: Int?):
        SingleFlatMap<*, Message>
}
