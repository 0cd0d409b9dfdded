/*
 * Maps alignment names to Gravity values, where START and END follow the layout direction. Null or
 * unknown names give LEFT.
 */
package app.theme.color

import android.view.Gravity

enum class HorizontalAlignment(val alignment: String, val gravity: Int) {
    LEFT("left", Gravity.START),
    CENTER("center", Gravity.CENTER),
    RIGHT("right", Gravity.END);

    companion object {
        fun fromAlignment(name: String?) = values().find { it.alignment == name } ?: LEFT
    }
}
