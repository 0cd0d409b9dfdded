package location

/**
 * The location data source the search use case is given; the use case calls nothing on it yet.
 */
interface SearchRepository
