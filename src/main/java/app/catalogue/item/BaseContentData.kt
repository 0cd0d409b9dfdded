package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * Being abstract, it is never built directly and only serves as a shared supertype over m_2.
 */
abstract class BaseContentData : m_2()
