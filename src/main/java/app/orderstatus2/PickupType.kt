/*
 * Pairs each pickup type constant with the string held in its apiVal.
 */
package app.orderstatus2

enum class PickupType(val apiVal: String) {
    HOME("HOME"),
    STORE("STORE"),
    CVS("CVS"),
    MAIL("MAIL"),
    EU_PUDO("EU_PUDO"),
    UNDEFINED("");

    companion object
}
