package app.notification

import app.notification2.FcmPayloadModel
import app.notification2.MessageReceiveBusinessModel
import com.dorritor.ja.catalogue.notification.FcmWorker
import io.reactivex.rxjava3.functions.Function

internal class MessageTransitionMapper(
    private val worker: FcmWorker,
    private val data: FcmPayloadModel
) : Function<MessageReceiveBusinessModel, androidx.work.ListenableWorker.Result> {
    override fun apply(it: MessageReceiveBusinessModel): androidx.work.ListenableWorker.Result {
        timber.log.Timber.d("FcmWorker :: getMessageTransitionStream : $it")
        // A notification is shown only when the message ID differs from the last stored one. A
        // repeated ID skips display and yields failure instead of success.
        return if (!it.sameIdWithLastMessage) {
            worker.showNotification(
                data.message, it.transition, data.messageId, data.title,
                data.deliveryId, data.imageUrl, data.deliveryIdType
            )
            androidx.work.ListenableWorker.Result.success()
        } else {
            androidx.work.ListenableWorker.Result.failure()
        }
    }
}
