/*
 * Two tab constants, each paired with a fixed lowercase string key.
 */
package app.search.ui

import java.io.Serializable

enum class SearchTab(val key: String) : Serializable {
    HOME("home"),
    SEARCH_TAB("search_tab")
}
