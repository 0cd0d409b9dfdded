package app.paging

/**
 * What a paging adapter emits when the list is scrolled near its end and the next page is wanted.
 */
object PagingEvent
