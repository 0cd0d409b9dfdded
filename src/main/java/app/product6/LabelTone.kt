/*
 * Pairs each label tone with a key and a color; PRIMARY and ATTENTION share one color.
 */
package app.product6

import com.dorritor.my.catalogue.R

enum class LabelTone(val key: String, val colorRes: Int) {

    PRIMARY("primary", R.color.primary_white),
    SECONDARY("secondary", R.color.primary_black),
    ATTENTION("attention", R.color.primary_white);

    companion object
}
