/*
 * Pairs the color names white and black with color resources.
 */
package app.cms.layout

import com.dorritor.my.catalogue.R

enum class ColorName(val color: String, val colorRes: Int) {
	WHITE("white", R.color.primary_white),
	BLACK("black", R.color.primary_black);
	companion object
}
