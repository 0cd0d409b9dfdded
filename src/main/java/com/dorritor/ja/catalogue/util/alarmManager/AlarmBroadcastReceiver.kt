package com.dorritor.ja.catalogue.util.alarmManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import config.AlarmActionListener

/**
 * Passes the action of each received alarm broadcast to [listener]; a broadcast without an action
 * is ignored.
 */
class AlarmBroadcastReceiver(private val listener: AlarmActionListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let { listener.onAlarmAction(it) }
    }
}
