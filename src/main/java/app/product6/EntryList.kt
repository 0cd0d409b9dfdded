package app.product6

/**
 * A product list model whose items are the products it was built with.
 */
abstract class EntryList(@JvmField val entries: List<ProductItem2>) {
    abstract val items: List<ProductItem2>
}
