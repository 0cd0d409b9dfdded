package config

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * The local date and time, in this device's time zone, of an alarm given in epoch milliseconds.
 */
fun toAlarmDateTime(epochMillis: Long): LocalDateTime =
    Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDateTime()

fun alarmDateOf(dateTime: LocalDateTime): LocalDate = dateTime.toLocalDate()

fun alarmTimeOf(dateTime: LocalDateTime): LocalTime = dateTime.toLocalTime()
