package app.catalogue.item

data class WebDestination (
    val dest: BaseProperty.Property
) : BaseProperty(dest) {

    /**
     * Null source values become empty strings, so these properties are never null.
     */
    val url: String = dest.url ?: ""
    val label: String = dest.headerTitle ?: ""

    /** The link to route to, as the category screens read it: the same value as url. */
    val route: String get() = url


}
