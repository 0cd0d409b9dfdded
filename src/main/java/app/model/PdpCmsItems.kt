package app.model

import androidx.datastore.preferences.protobuf.m_2

/**
 * Every field is required and non-null, with data held as m_2.
 */
data class PdpCmsItems constructor(
        val data: m_2,
        val type: String,
        val gaCategory: String,
        val gaLabel: String


)
