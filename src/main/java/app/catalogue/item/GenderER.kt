/*
 * Carries a label, URL, target, and a category and label string as ScreenData, all of them
 * nullable.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class GenderER(
    val label: String?,
    val url: String?,
    val target: String?,
    val gaCategory: String?,
    val gaLabel: String?
) : ScreenData()
