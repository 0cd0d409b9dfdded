package app.paging

/** The category lists name their placeholder rows (a layout spanning a share of the row) so. */
typealias PagingItem = SpacerItem
