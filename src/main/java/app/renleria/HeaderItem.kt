/*
 * Singleton row that marks the header slot at the top of the list.
 */
package app.renleria

object HeaderItem : ListItem()
