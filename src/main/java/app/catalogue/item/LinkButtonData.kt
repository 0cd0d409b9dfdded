/*
 * Screen data for a link button: its title and whether it is disabled.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class LinkButtonData(val title: String, val disable: Boolean) : ScreenData()
