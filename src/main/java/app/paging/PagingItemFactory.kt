/*
 * Creates Groupie items for a paged list: header, footer, loading, failure and optional empty
 * rows, plus one item per data object.
 */
package app.paging

import com.xwray.groupie.Item

interface PagingItemFactory<in T> {

    fun createHeaderItem(): Item<*>

    fun createFooterItem(): Item<*>

    fun createLoadingItem(): Item<*>

    fun createStatusItem(status: PagingStatusFailure): Item<*>

    fun createEmptyItem(): Item<*>?

    fun createItem(associatedObject: T): Item<*>

    fun getPageCount(): Int
}
