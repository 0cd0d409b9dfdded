/*
 * Pairs each alert level with a string key and a color resource.
 */
package app.product6

import com.dorritor.my.catalogue.R

enum class AlertLevel(val key: String, val colorRes: Int) {

    NORMAL("normal", R.color.primary_black),
    WEAK("weak", R.color.secondary),
    CAUTION("caution", R.color.promotional);

    companion object
}
