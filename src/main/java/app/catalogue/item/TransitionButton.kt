/*
 * Screen data for a button that holds only an optional label.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class TransitionButton(
    val label: String?,
) : ScreenData()
