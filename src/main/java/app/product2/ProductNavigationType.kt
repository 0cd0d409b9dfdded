/*
 * Lists two product navigation kinds, NEXT and COLLECTION.
 */
package app.product2

enum class ProductNavigationType {
    NEXT,
    COLLECTION,
}
