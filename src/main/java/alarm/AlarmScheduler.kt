package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Schedules a one-shot broadcast of [action] at [date] and [time] in this device's time zone. The
 * pending intent carries only the action with request code 0, so a later one for the same action
 * replaces it and the same handle cancels it.
 */
fun scheduleAlarm(context: Context, date: LocalDate, time: LocalTime, action: String) {
    val triggerAtMillis = date.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    val intent = Intent().setAction(action)
    val broadcast = PendingIntent.getBroadcast(
        context,
        0,
        intent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
    )
    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    manager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, broadcast)
}
