/*
 * Groups current orders with optional previous orders and optional pagination.
 */
package app.orderstatus2

import app.data.mapping.Pagination

data class OrderStatusBusinessModel(
    val orders : List<NormalizedOrderStatusData>,
    val previousOrders : List<NormalizedOrderStatusData>?,
    val pagination: Pagination?
)
