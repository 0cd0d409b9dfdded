/*
 * Turns one push payload into a posted notification. doWork maps the input data into an
 * FcmPayloadModel, asks NotificationUseCase for the message's transition and waits for the first
 * mapped result. showNotification builds the tap intent, ensures the channel exists and posts. The
 * message id keys both the PendingIntent and the notification, so a message with the same id
 * replaces its earlier one.
 */
package com.dorritor.ja.catalogue.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.notification.MessageTransitionMapper
import app.notification.NotificationUseCase
import app.notification2.FcmPayloadModel
import com.dorritor.my.catalogue.R
import com.google.gson.Gson

/**
 * Handles one received push message: its input data is the message's data map. The message is
 * shown unless it repeats the last message id.
 */
class FcmWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationUseCase: NotificationUseCase
) : Worker(context, params) {

    override fun doWork(): Result {
        val gson = Gson()
        // Round-trips the key-value map through JSON so that Gson can fill the model's fields from
        // the payload keys.
        val data = gson.fromJson(gson.toJson(inputData.keyValueMap), FcmPayloadModel::class.java)
        // Without a message id there is nothing to look up, so the work fails at once.
        val messageId = data.messageId ?: return Result.failure()
        // Blocks the worker thread until the first mapped result arrives; if the stream completes
        // empty, the work reports failure.
        return notificationUseCase.getMessageTransition(messageId, data.transitionUrl ?: "")
            .map(MessageTransitionMapper(this, data))
            .blockingFirst(Result.failure())
    }

    /**
     * Posts the notification. A tap opens the transition link within this app, or the app's
     * launcher screen when there is none.
     */
    fun showNotification(
        message: String?,
        transition: String?,
        messageId: String?,
        title: String?,
        pushId: String?,
        imageUrl: String?,
        deliveryIdType: String?
    ) {
        val context = applicationContext
        val intent = if (transition.isNullOrEmpty()) {
            // If the package has no launcher activity, the method returns without posting
            // anything.
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        } else {
            // Setting the package keeps the view intent within this app.
            Intent(Intent.ACTION_VIEW, Uri.parse(transition)).setPackage(context.packageName)
        }
        intent.putExtra("messageId", messageId)
            .putExtra("messageDeliveryId", pushId)
            .putExtra("delivery_id_type", deliveryIdType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Messages without an id all share code 0, so each one replaces the previous one.
        val requestCode = messageId?.hashCode() ?: 0
        // FLAG_UPDATE_CURRENT swaps in the new extras when a request code is reused;
        // FLAG_IMMUTABLE is required on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel must exist before posting on Android 8 and later, and the builder needs its
        // id.
        val channelId = NotificationChannelFactory(context).create()
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.icon_notification_filled)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            try {
                // notify can throw SecurityException, for example when notification permission is
                // missing; the exception is logged instead of ending the work.
                NotificationManagerCompat.from(context).notify(requestCode, notification)
            } catch (e: SecurityException) {
                timber.log.Timber.e(e)
            }
        }
    }
}
