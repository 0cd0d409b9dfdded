/*
 * Pairs each mode with its apiVal; DATETIME's apiVal is BOTH, not its own name.
 */
package app.orderstatus2

enum class DateTimeMode(val apiVal: String) {
    NONE(apiVal = "NONE"),
    DATE(apiVal = "DATE"),
    TIME(apiVal = "TIME"),
    DATETIME(apiVal = "BOTH");

    companion object
}
