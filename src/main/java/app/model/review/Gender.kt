/*
 * Lists the gender choices for filtering, each tied to a string resource for its label.
 */
package app.model.review

import com.dorritor.my.catalogue.R

enum class Gender(val titleResId: Int) {
    ALL(R.string.text_all),
    WOMEN(R.string.text_styling_book_gender_menu_women),
    MEN(R.string.text_styling_book_gender_menu_men),
    KIDS_BABY(R.string.text_styling_book_gender_menu_kids_and_baby),
}
