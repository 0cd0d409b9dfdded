/*
 * Two vertical positions, each carrying a lowercase text label.
 */
package app.product5

enum class VerticalPosition(val label: String) {

    TOP("top"),

    BOTTOM("bottom");
}
