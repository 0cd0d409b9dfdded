/*
 * Lists the filter categories, each tied to a string resource for its title.
 */
package app.model.review

import com.dorritor.my.catalogue.R

enum class FilterType(val titleResId: Int) {
    GENDER(R.string.text_gender),
    HEIGHT(R.string.text_height),
    COLOR(R.string.text_color),
    SIZE(R.string.text_size)
}
