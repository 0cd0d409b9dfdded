package app.config

/**
 * The bottom navigation tabs. index is the tab's slot (stored as the selected menu tab), the tab
 * HomeActivity.createTabFragment builds for it (1 membership, 4 search); tag marks
 * the tab's view in the layout. Default stands for "no usable tab".
 */
enum class NavigationTab(val index: Int, val tag: String) {
    HOME(0, "home"),
    NAVIGATION(4, "navigation"),
    WISHLIST(2, "wishlist"),
    NOTIFICATION(3, "notification"),
    MEMBERSHIP(1, "membership"),
    PDP_NAVIGATION(5, "pdp_navigation"),
    Default(-1, "default");

    companion object {
        /** The tab in slot index, or Default when no tab has it. */
        @JvmStatic
        fun fromIndex(index: Int): NavigationTab = entries.firstOrNull { it.index == index } ?: Default

        @JvmStatic
        fun findByIndex(index: Int): NavigationTab = fromIndex(index)

        /** The tab at this position of the bottom bar (Home, Search, Wishlist, Messages, Membership), a Tier's level. */
        @JvmStatic
        fun fromPosition(position: Int): NavigationTab =
            listOf(HOME, NAVIGATION, WISHLIST, NOTIFICATION, MEMBERSHIP).getOrElse(position) { Default }
    }
}
