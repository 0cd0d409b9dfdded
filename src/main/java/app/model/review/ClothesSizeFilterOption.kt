/*
 * Pairs a clothes size option's display name with its size code.
 */
package app.model.review

data class ClothesSizeFilterOption(
    val name: String,
    val sizeCode: String,
)
