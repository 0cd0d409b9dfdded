/*
 * An empty BaseItem subclass that marks a spacer row by its type alone.
 */
package app.product2

class ProductSpacerItem : BaseItem()
