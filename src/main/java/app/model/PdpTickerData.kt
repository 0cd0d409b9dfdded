/*
 * Ticker URL and message as ScreenData, defaulting to empty strings but nullable.
 */
package app.model

import androidx.datastore.preferences.protobuf.ScreenData

data class PdpTickerData(
        val url: String? = "",
        val message: String? = ""
) : ScreenData()
