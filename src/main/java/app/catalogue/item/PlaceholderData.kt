/*
 * Screen data type with no fields or members of its own.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

class PlaceholderData() : ScreenData() {

}
