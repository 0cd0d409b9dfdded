package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

/**
 * Being abstract, it is never built directly and only serves as a shared supertype over ScreenData.
 */
abstract class BaseContentData : ScreenData()
