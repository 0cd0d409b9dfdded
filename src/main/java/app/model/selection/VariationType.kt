/*
 * Variation kinds, each holding the string resource ID of its title.
 */
package app.model.selection

import com.dorritor.my.catalogue.R

enum class VariationType(val title: Int) {
    COLOR(R.string.text_color),
    SIZE(R.string.text_size),
    LENGTH(R.string.text_length_no_colon)
}
