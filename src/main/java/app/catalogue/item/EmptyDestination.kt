/*
 * A ScreenData subtype that adds no fields or members of its own.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

class EmptyDestination : ScreenData()
