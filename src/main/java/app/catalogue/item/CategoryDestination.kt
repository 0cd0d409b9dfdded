package app.catalogue.item

data class CategoryDestination(val label: String?, val dest: BaseProperty.Property) : BaseProperty(dest) {
    val route: String
    val title: String

    /** The link of the category, as the category screens read it: the same value as route. */
    val url: String get() = route

    /**
     * label is kept as given; missing source values become empty strings.
     */
    init {
        route = dest.url ?: ""
        title = dest.headerTitle ?: ""
    }
}
