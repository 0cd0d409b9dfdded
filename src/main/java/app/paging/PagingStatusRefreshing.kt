/*
 * PagingStatus subtype where any two instances are equal, even if their refreshing flags differ.
 */
package app.paging

class PagingStatusRefreshing(val refreshing: Boolean) : PagingStatus() {

    override fun equals(other: Any?): Boolean {
        return other is PagingStatusRefreshing
    }
}
