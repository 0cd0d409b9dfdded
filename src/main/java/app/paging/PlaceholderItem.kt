package app.paging

/** The list factories of app name the footer placeholder cell (paging.PlaceholderItem) so. */
typealias PlaceholderItem = paging.PlaceholderItem
