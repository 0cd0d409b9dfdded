/*
 * List item that carries no data of its own.
 */
package app.product2

class EmptyItem : BaseItem() {
}
