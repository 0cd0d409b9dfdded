package app.di2

import app.di.Factory
import app.util.Logger
import java.util.Calendar

class CalendarProvider : Factory {

    object SingletonHolder {
        val instance = CalendarProvider()
    }

    override fun get(): Any {
        // A fresh Calendar set to the current time on every call, never shared.
        val calendar = Calendar.getInstance()
        Logger.checkNotNull(calendar)
        return calendar
    }
}
