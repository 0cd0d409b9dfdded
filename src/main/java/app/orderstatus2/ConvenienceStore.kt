/*
 * Pairs each convenience store chain constant with the text held in apiVal.
 */
package app.orderstatus2

enum class ConvenienceStore(val apiVal: String) {
    LAWSON("LAWSON"),
    FAMILY_MART("FAMILY_MART"),
    SEVEN_ELEVEN("SEVEN_ELEVEN"),
    UNDEFINED("");

    companion object
}
