package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * label is nullable, so a button may have no text.
 */
data class TransitionButton(
    val label: String?,
) : m_2()
