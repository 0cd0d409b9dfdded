/*
 * Maps display text style names to text-size dimension resources.
 */
package app.theme.color

import androidx.annotation.DimenRes
import com.dorritor.my.catalogue.R

enum class DisplayTextStyle(@DimenRes val textSize: Int) {
    Display1(R.dimen.textsize_display_1),
    Display2(R.dimen.textsize_display_2),
    Display3(R.dimen.textsize_display_3),
    Display4(R.dimen.textsize_display_4),
    Display5(R.dimen.textsize_display_5);

    companion object {

        /**
         * Matches only the exact lowercase names "display1" to "display5". Null, another case such
         * as "Display3", or an unknown name returns Display1, so a bad value never throws.
         */
        fun fromName(name: String?): DisplayTextStyle {
            return when (name) {
                "display1" -> Display1
                "display2" -> Display2
                "display3" -> Display3
                "display4" -> Display4
                "display5" -> Display5
                else -> Display1
            }
        }
    }
}
