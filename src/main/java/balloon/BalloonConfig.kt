/*
 * Holds a balloon's fixed look: icon, arrow side, width, height, padding, background color and
 * text. A mutable Builder carries the defaults, and the config reads each value from it once, at
 * construction.
 */
package balloon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import app.net.AppBootstrap

/**
 * Each property is read from the builder only when the config is built, so later assignments to
 * the builder's vars are not seen.
 */
class BalloonConfig(builder: Builder) {
    val icon : Drawable? = builder.icon
    val arrowPosition: AnchorSide = builder.arrowPosition
    val width: Int = builder.width
    val height: Int = builder.height
    val padding : Int = builder.padding
    val backgroundColor : Int = builder.backgroundColor
    val text : String = builder.text

    class Builder(context: Context) {
        var icon : Drawable? = null
        var arrowPosition: AnchorSide = AnchorSide.START
        /**
         * Width, height and padding defaults come from AppBootstrap.dimensionToPixels, with 28f
         * for both sides and 8f for padding.
         */
        var width: Int = AppBootstrap.dimensionToPixels(1, 28f)
        var height: Int = AppBootstrap.dimensionToPixels(1, 28f)
        var padding : Int = AppBootstrap.dimensionToPixels(1, 8f)
        var backgroundColor : Int = Color.WHITE
        val text : String = ""
    }
}
