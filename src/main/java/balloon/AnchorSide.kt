/*
 * Four sides; BalloonConfig uses it for arrowPosition, with START as default.
 */
package balloon

enum class AnchorSide {
    START,
    END,
    TOP,
    BOTTOM
}
