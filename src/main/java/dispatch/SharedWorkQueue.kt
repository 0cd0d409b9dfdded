package dispatch

import androidx.datastore.preferences.protobuf.m_2

/**
 * Single shared instance; adds no members to its base class.
 */
object SharedWorkQueue : m_2()
