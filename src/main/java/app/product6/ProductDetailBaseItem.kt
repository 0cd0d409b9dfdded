package app.product6

/**
 * An item of the product page's detail list, known by its id.
 */
open class ProductDetailBaseItem(val id: String)
