/*
 * Hands out a fresh Calendar for the default time zone and locale on each get(); SingletonHolder
 * keeps one shared factory instance.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.Calendar

class CalendarProvider : Factory<Any> {

    object SingletonHolder {
        val instance = CalendarProvider()
    }

    override fun get(): Any {
        val calendar = Calendar.getInstance()
        Preconditions.checkNotNull(calendar)
        return calendar
    }
}
