package app.variant

/**
 * One entry of a variant list, known by its name; the cart row shows its code, color, size and
 * price beside it.
 */
data class VariantInfo(
    val name: String,
    val productCode: String? = null,
    val color: String? = null,
    val size: String? = null,
    val price: Double = 0.0,
)
