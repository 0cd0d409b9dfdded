/*
 * Subtitle text with optional colour; callers pass colour first, the private constructor reorders.
 */
package app.catalogue.item

import androidx.datastore.preferences.protobuf.ScreenData

data class SubTitleData private constructor(
    val text: String,
    val color: Int?
) : ScreenData() {
    constructor(color: Int?, text: String) : this(text, color)
}
