package app.catalogue.item

import androidx.annotation.Keep

/**
 * Holds the selected store name and id, both null by default, plus an analytics category.
 */
@Keep
data class PersonalizedStoreData(val selectedStoreName: String? = null, val selectedStoreId: String? = null, val gaCategory: String = "") : androidx.datastore.preferences.protobuf.ScreenData()
