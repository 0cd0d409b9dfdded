package store.detail

import java.util.Calendar

/**
 * Days a store's opening hours are given for. rawValue is the Calendar.DAY_OF_WEEK number; HOL,
 * public holidays, has none of those.
 */
enum class Weekday(val rawValue: Int) {
    SUN(Calendar.SUNDAY),
    MON(Calendar.MONDAY),
    TUE(Calendar.TUESDAY),
    WED(Calendar.WEDNESDAY),
    THU(Calendar.THURSDAY),
    FRI(Calendar.FRIDAY),
    SAT(Calendar.SATURDAY),
    HOL(0)
}
