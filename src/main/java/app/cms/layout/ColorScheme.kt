/*
 * Links each scheme name to a color resource; WHITE is declared first, unlike in ColorKey.
 */
package app.cms.layout

import com.dorritor.my.catalogue.R

enum class ColorScheme(val color: String, val colorRes: Int) {
    WHITE("white", R.color.primary_white),
    BLACK("black", R.color.primary_black);

    companion object {
    }
}
