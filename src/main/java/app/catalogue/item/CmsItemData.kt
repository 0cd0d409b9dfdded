/*
 * Abstract screen data over a list of items; label, hint and the three state flags default to null
 * until a subclass overrides them.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData
import app.product6.Item

abstract class CmsItemData(open val items: List<Item>) : ScreenData() {

    open val label: String? = null

    open val hint: String? = null

    open val visible: Boolean? = null

    open val checked: Boolean? = null

    open val enabled: Boolean? = null

}
