package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * Abstract, so only subclasses such as MediaBannerHorizontalListData are instantiated.
 */
abstract class MediaBannerBase : m_2()
