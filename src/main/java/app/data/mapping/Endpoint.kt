/*
 * Identifies the endpoints that waiting-room actions can refer to.
 */
package app.data.mapping

enum class Endpoint {
    PRODUCT_DETAILS,
    ADD_TO_CART
}
