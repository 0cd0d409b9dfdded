package app.product2

/**
 * Common supertype of the product detail list entries.
 */
abstract class BaseItem
