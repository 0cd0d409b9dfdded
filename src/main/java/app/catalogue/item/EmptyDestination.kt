package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * Declares no properties of its own beyond what it inherits.
 */
class EmptyDestination : m_2()
