/*
 * Picks the text style for a CMS heading from its HTML tag.
 */
package app.cms.layout

import androidx.annotation.StyleRes
import com.dorritor.my.catalogue.R

enum class HeadingStyle(@StyleRes val styleRes: Int) {
    Large(R.style.Display3),
    Standard(R.style.TitleStandard);

    companion object {
        /**
         * Only "h4" and "h5" give Standard. "h1" to "h3", "h6", null and unknown tags give Large,
         * and matching is case-sensitive, so "H4" gives Large.
         */
        fun fromHtmlTag(tag: String?): HeadingStyle {
            return when (tag) {
                "h1" -> Large
                "h2" -> Large
                "h3" -> Large
                "h4" -> Standard
                "h5" -> Standard
                else -> Large
            }
        }
    }
}
