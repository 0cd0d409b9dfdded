package app.notification

import app.notification2.FcmPayloadModel
import app.notification2.MessageReceiveBusinessModel
import com.dorritor.ja.catalogue.notification.FcmWorker
import yq.j_2

internal class MessageTransitionMapper(
    private val worker: FcmWorker,
    private val data: FcmPayloadModel
) : j_2<MessageReceiveBusinessModel, androidx.work.d_2.a_2> {
    override fun apply(it: MessageReceiveBusinessModel): androidx.work.d_2.a_2 {
        vt.a_2.a.a("FcmWorker :: getMessageTransitionStream : $it")
        // A notification is shown only when the message ID differs from the last stored one. A
        // repeated ID skips display and yields a_3 instead of c_2.
        return if (!it.sameIdWithLastMessage) {
            worker.showNotification(
                data.message, it.transition, data.messageId, data.title,
                data.pushId, data.imageUrl, data.deliveryIdType
            )
            androidx.work.d_2.a_2.c_2()
        } else {
            androidx.work.d_2.a_2.a_3()
        }
    }
}
