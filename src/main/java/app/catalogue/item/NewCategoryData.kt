package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * accordionData defaults to null, which is not the same as an empty list.
 */
data class NewCategoryData(val accordionData: List<AccordionData>? = null) : m_2()
