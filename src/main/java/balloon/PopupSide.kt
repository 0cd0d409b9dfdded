/*
 * Four sides in AnchorSide's order, plus an empty companion object.
 */
package balloon

enum class PopupSide {
    START,
    END,
    TOP,
    BOTTOM;

    companion object
}
