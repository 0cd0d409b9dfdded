/*
 * Screen data for a category: an optional filter state and a selected gender, both null by
 * default.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData
import em.FilterState

data class CategoryData(
    val taxonomyBusinessModel: FilterState? = null,
    val selectedGender: String? = null,
) : ScreenData()
