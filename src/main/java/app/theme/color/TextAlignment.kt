/*
 * Maps text alignment names to Gravity values, with START and END following the layout direction.
 */
package app.theme.color

import android.view.Gravity

enum class TextAlignment(val alignment: String, val gravity: Int) {
    LEFT("left", Gravity.START),
    CENTER("center", Gravity.CENTER),
    RIGHT("right", Gravity.END);

    companion object {
        /**
         * Matches the name exactly, case included, so null or an unknown value such as "Center"
         * gives LEFT.
         */
        fun findByAlignment(alignment: String?) = values().find { it.alignment == alignment } ?: LEFT

        /**
         * Same as [findByAlignment], for a CMS "textAlign" value.
         */
        fun fromTextAlign(textAlign: String?) = findByAlignment(textAlign)
    }
}
