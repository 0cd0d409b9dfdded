package app.variant

/**
 * One entry of a variant list, known by its name.
 */
data class VariantInfo(val name: String)
