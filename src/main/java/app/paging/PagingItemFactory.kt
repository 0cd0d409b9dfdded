package app.paging

import gp.i_2

interface PagingItemFactory<in T> {

    fun createHeaderItem(): i_2<*>

    fun createFooterItem(): i_2<*>

    fun createLoadingItem(): i_2<*>

    fun createStatusItem(status: PagingStatusFailure): i_2<*>

    /**
     * Only the empty item may be null; every other method must return an item.
     */
    fun createEmptyItem(): i_2<*>?

    fun createItem(associatedObject: T): i_2<*>

    val pageCount: Int
}
