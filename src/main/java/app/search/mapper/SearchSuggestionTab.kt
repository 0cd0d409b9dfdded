/*
 * Serializable pairing of a tab's title string resource and its list type.
 */
package app.search.mapper

import androidx.annotation.StringRes
import app.search.ui.ListType
import java.io.Serializable

data class SearchSuggestionTab(@StringRes val titleRes: Int, val listType: ListType) : Serializable
