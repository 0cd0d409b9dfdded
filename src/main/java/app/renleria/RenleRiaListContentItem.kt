/*
 * Wraps a UserStyleItem2 so it can sit in a ListItem list.
 */
package app.renleria

import app.product6.UserStyleItem2

data class RenleRiaListContentItem(val item: UserStyleItem2) : ListItem()
