/*
 * Sort choices, each carrying an integer value and a string resource label; the empty companion
 * lets extension functions hang off SortOrder.
 */
package app.catalogue

import com.dorritor.my.catalogue.R

enum class SortOrder(val value: Int, val label: Int) {
    RECOMMENDED(0, R.string.text_sort_byrecommend),
    NEW(1, R.string.text_sort_bynew),
    LOWEST_PRICE(2, R.string.text_sort_bylowprice),
    HIGHEST_PRICE(3, R.string.text_sort_byhightprice),
    RATING(4, R.string.text_sort_byreview);

    companion object {}
}
