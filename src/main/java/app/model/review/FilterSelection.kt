package app.model.review

/**
 * A review filter the user picked: its type and the chosen value.
 */
data class FilterSelection(val type: FilterType, val value: String)
