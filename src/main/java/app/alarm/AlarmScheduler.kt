/*
 * Schedules a one-time broadcast for the next time the clock reads the given hour and minute. The
 * broadcast carries the given action and is limited to the app's own package. The time is set for
 * today and moved to tomorrow if it is not in the future. The alarm is exact, unless the device is
 * on API 31 or higher and exact alarms are not allowed.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import java.util.Calendar

object AlarmScheduler {

    @JvmStatic
    fun scheduleAlarm(context: HomeActivity, hour: Int, minute: Int, action: String) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Example: at 09:00:15, a request for 09:00 gives today 09:00:00, which is not after now,
        // so the alarm moves to 09:00 tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1)
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent().apply {
            setPackage(context.packageName)
            this.action = action
        }

        // Intents that differ only in extras match the same PendingIntent, because the request
        // code is fixed at 0, so scheduling one action again replaces its pending alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // Build.VERSION.SDK_INT returns the integer value of the device's API level
        // Build.VERSION_CODES.S contains the constant for Android API level 31 - Android 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // This is an inexact alarm that may fire after the target time.
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }
    }
}
