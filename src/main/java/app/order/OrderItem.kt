package app.order

/**
 * One row of the order history list: a normal order, or EmptyOrderItem for the empty state.
 */
interface OrderItem
