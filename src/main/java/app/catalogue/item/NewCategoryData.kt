/*
 * Screen data holding an optional list of accordion entries, null by default.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class NewCategoryData(val accordionData: List<AccordionData>? = null) : ScreenData()
