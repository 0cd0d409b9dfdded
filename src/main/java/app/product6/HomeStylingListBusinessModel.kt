package app.product6

/**
 * The list may be empty, and it keeps the order it was built in.
 */
internal data class HomeStylingListBusinessModel(val items: List<HomeStylingItem>)
