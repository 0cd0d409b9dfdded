package app.paging

/** The list factories name their loading placeholder rows (a layout spanning a share of the row) so. */
typealias PagingPlaceholderItem = SpacerItem
