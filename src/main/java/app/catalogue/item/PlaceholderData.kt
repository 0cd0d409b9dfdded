package app.catalogue.item

import androidx.datastore.preferences.protobuf.m_2

/**
 * Carries no fields; only its type distinguishes it from other items.
 */
class PlaceholderData() : m_2() {

}
