/*
 * Holds a balloon text's content and styling: size, color, bold flag, style, typeface, line
 * spacing and gravity. Its Builder starts at 12f white centered text, with no typeface or line
 * spacing. The config reads each value once when it is built.
 */
package balloon

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity

/**
 * Values are read from the builder once, so changing the builder afterwards leaves this config as
 * it was.
 */
class TextConfig(builder: Builder) {
    val text: CharSequence = builder.text
    val textSize: Float = builder.textSize
    val textColor: Int = builder.textColor
    val textBold: Boolean = builder.textBold
    val textStyle: Int = builder.textStyle
    val typeface: Typeface? = builder.typeface
    val lineSpacing: Float? = builder.lineSpacing
    val gravity: Int = builder.gravity

    class Builder(context: Context) {
        var text: CharSequence = ""
        var textSize: Float = 12f
        var textColor: Int = Color.WHITE
        var textBold: Boolean = false
        var textStyle: Int = 0
        var typeface: Typeface? = null
        var lineSpacing: Float? = null
        var gravity: Int = Gravity.CENTER
    }
}
