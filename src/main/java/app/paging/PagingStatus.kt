package app.paging

/**
 * State of a paged list: idle, refreshing, loaded, end, empty or failure.
 */
abstract class PagingStatus
