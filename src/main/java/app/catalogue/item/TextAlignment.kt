/*
 * Maps alignment strings to TextAlignment values and their android.view.Gravity constants.
 */
package app.catalogue.item

enum class TextAlignment(val alignment: String, val gravity: Int) {
    LEFT("left", android.view.Gravity.START),
    CENTER("center", android.view.Gravity.CENTER),
    RIGHT("right", android.view.Gravity.END)
    ;

    companion object {
        fun fromAlignment(alignment: String?): TextAlignment {
            // Anything other than exact "left", "center" or "right", null included, falls back to
            // LEFT.
            return when(alignment) {
                LEFT.alignment -> LEFT
                CENTER.alignment -> CENTER
                RIGHT.alignment -> RIGHT
                else -> LEFT
            }
        }
    }
}
