/*
 * Four sides in AnchorSide's order, plus an empty companion object.
 */
package balloon

enum class ArrowSide {
    START,
    END,
    TOP,
    BOTTOM;

    companion object
}
