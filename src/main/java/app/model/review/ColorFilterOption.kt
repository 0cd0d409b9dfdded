/*
 * Ties a named color option to a FilterColor entry and a list of string codes.
 */
package app.model.review

data class ColorFilterOption(
    val name: String,
    val filterCode: FilterColor,
    val codes: List<String>,
)
