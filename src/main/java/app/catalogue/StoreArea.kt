/*
 * Area record of code, name and optional label resource; UNSPECIFIED has code 0 and a label, NONE
 * has code -1 and none.
 */
package app.catalogue

import com.dorritor.my.catalogue.R

data class StoreArea(
    val areaCode: Int,
    val areaName: String,
    val areaLabel: Int?
) {
    companion object {
        val UNSPECIFIED = StoreArea(areaName = "", areaCode = 0, areaLabel = R.string.text_filter_not_spefified)
        val NONE = StoreArea(areaName = "", areaCode = -1, areaLabel = null)
    }
}
