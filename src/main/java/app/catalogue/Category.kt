/*
 * Lists the catalogue categories, each holding the string resource used as its label.
 */
package app.catalogue

import com.dorritor.my.catalogue.R

enum class Category(val label: Int) {
    MEN(R.string.text_men),
    WOMEN(R.string.text_women),
    KIDS(R.string.text_carrykids),
    BABY(R.string.text_carrybaby),
    MATERNITY(R.string.text_carrymaternity)
}
