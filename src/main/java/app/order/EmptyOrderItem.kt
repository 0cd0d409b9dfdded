/*
 * A stateless singleton OrderItem that declares no members of its own.
 */
package app.order

object EmptyOrderItem : OrderItem
