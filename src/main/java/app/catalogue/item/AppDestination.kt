/*
 * Wraps a property and exposes two strings read from it, each empty when the source value is null.
 */
package app.catalogue.item

data class AppDestination(val dest: BaseProperty.Property) : BaseProperty(dest) {
    val route: String

    val title: String

    init {
        route = dest.headerTitle ?: ""
        title = dest.url ?: ""
    }
}
