package com.dorritor.ja.catalogue.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dorritor.my.catalogue.R

/**
 * Makes sure the channel that push notifications are posted to exists.
 */
class NotificationChannelFactory(private val context: Context) {

    /**
     * Creates the channel when the platform has channels, and returns its id.
     */
    fun create(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return CHANNEL_ID
    }

    companion object {
        const val CHANNEL_ID = "push"
    }
}
