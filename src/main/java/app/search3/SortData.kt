/*
 * A list item whose only content is a total count.
 */
package app.search3

import app.product2.BaseItem

data class SortData(val totalCount: Int) : BaseItem()
