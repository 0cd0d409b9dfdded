/*
 * An abstract ScreenData base with no members; the horizontal banner list data extends it.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

abstract class MediaBannerBase : ScreenData()
