/*
 * Maps an HTML-style heading tag to one of two text style resources.
 */
package app.catalogue.item

import androidx.annotation.StyleRes
import com.dorritor.my.catalogue.R

enum class HeadingStyle(@StyleRes val styleRes: Int) {
    Large(R.style.Display3),
    Standard(R.style.TitleStandard);
    companion object {
        /**
         * Only "h4" and "h5" give Standard; "h1" to "h3", any other tag and null all give Large.
         */
        fun styleForTag(tag: String?): HeadingStyle {
            return when (tag) {
                "h1", "h2", "h3" -> Large
                "h4", "h5" -> Standard
                else -> Large
            }
        }
    }
}
