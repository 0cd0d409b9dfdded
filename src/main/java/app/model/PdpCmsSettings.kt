package app.model

import androidx.datastore.preferences.protobuf.m_2

/**
 * Declares no members of its own and only extends m_2.
 */
class PdpCmsSettings(): m_2()
