package app.search3

/**
 * Common base of the contents a search page shows, such as the DrateLix banner data; it holds no
 * state of its own.
 */
abstract class PageContent
