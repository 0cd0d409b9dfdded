/*
 * One link row with a required title and an optional icon id; equality uses both fields.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

class LinkListData(
    val icon: Int?,
    val title: String,
) : ScreenData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkListData) return false
        return title == other.title && icon == other.icon
    }

    /**
     * Multiplies the title hash by 31 and adds the icon hash, or 0 when icon is null, so equal
     * rows hash alike.
     */
    override fun hashCode(): Int = title.hashCode() * 31 + (icon?.hashCode() ?: 0)

    override fun toString(): String = "LinkListData(title=$title, icon=$icon)"
}
