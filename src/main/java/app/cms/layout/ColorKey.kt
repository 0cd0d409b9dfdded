/*
 * Links each color key string, black or white, to a color resource.
 */
package app.cms.layout

import com.dorritor.my.catalogue.R

enum class ColorKey(val key: String, val colorRes: Int) {

    BLACK("black", R.color.primary_black),
    WHITE("white", R.color.primary_white);

    companion object {
    }
}
