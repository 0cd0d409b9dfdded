package androidx.datastore.preferences.protobuf

/**
 * Common base of the app's screen data classes (PdpCmsSettings, PdpTickerData, MediaBannerErData, ...), so that a
 * list can hold any of them; it holds no state of its own.
 */
open class ScreenData
