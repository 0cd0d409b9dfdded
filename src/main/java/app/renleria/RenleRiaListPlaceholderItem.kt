/*
 * Stateless singleton ListItem; every use shares this one instance.
 */
package app.renleria

object RenleRiaListPlaceholderItem : ListItem()
