/*
 * Exposes a read-only set holding the integers 7 and 20 statically.
 */
package app.numbers

internal object NumberConstants {
    @JvmField
    val values = setOf(7, 20)
}
