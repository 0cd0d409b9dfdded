/*
 * Pairs each banner tone with a string key and a color resource.
 */
package app.product6

import com.dorritor.my.catalogue.R

enum class BannerTone(val key: String, val colorRes: Int) {

    PRIMARY("primary", R.color.secondary),
    SECONDARY("secondary", R.color.tertiary_gray_050),
    ATTENTION("attention", R.color.promotional);

    companion object
}
