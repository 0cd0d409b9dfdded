/*
 * Declares an item type that adds nothing of its own to BaseItem.
 */
package app.product2

class SpacerItem : BaseItem()
