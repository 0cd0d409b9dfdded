package app.paging

/** The category search lists name their status rows (a layout spanning a share of the row) so. */
typealias PagingLayoutItem = SpacerItem
