/*
 * Fulfillment kinds that getFulfillmentType derives from an order's pickup type.
 */
package app.order

enum class FulfillmentType {
    SHIP,
    PICKUP,
    SHIP_US,
}
