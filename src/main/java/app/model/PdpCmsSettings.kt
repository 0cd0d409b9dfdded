package app.model

import androidx.datastore.preferences.protobuf.ScreenData

/**
 * Declares no members of its own and only extends ScreenData.
 */
class PdpCmsSettings(): ScreenData()
