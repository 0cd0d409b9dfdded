package util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Tells whether the app's notifications reach the user: the push prompt (EnablePushNotificationDialog) asks for the OS
 * notification settings only while they are off.
 */
class NetworkChecker(private val context: Context) {

    fun isConnected(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
