/*
 * Lists the store filter kinds, each holding its title's string resource id.
 */
package app.model.selection

import com.dorritor.my.catalogue.R

enum class StoreFilterType(val title: Int) {
    STORE_TYPE(R.string.text_store_type),
    STORE_SIZE(R.string.text_store_size),
    PARKING_LOT(R.string.text_parkinglot),
    PREFECTURE(R.string.text_prefecture)
}
