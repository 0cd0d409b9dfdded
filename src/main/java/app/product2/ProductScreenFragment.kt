/*
 * Declares ProductScreenFragment as a BaseItem subclass with no members of its own.
 */
package app.product2

class ProductScreenFragment : BaseItem()
