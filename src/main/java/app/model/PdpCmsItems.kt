package app.model

import androidx.datastore.preferences.protobuf.ScreenData

/**
 * Every field is required and non-null, with data held as ScreenData.
 */
data class PdpCmsItems constructor(
        val data: ScreenData,
        val type: String,
        val gaCategory: String,
        val gaLabel: String


)
