/*
 * Orders tag items by their rank value for sorting.
 */
package app.product6

import comparison.ComparisonUtils

class SortByRankComparator<T> : Comparator<T> {
    /**
     * Both arguments must be SimilarProductTableCellItem.TagItem, since T is cast before the ranks
     * are read.
     */
    override fun compare(tagItem: T, tagItem2: T) = ComparisonUtils.compareValues((tagItem as SimilarProductTableCellItem.TagItem).rank, (tagItem2 as SimilarProductTableCellItem.TagItem).rank)
}
