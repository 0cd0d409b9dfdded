package common

/**
 * Asks the product screen to take the shown product out of the favorites (a tap on a heart that
 * is already filled).
 */
object RemoveFavoriteRequest
