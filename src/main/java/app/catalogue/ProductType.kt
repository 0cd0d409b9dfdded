/*
 * Parses product type strings; only "flower" matches, and null or any other value gives UNKNOWN.
 */
package app.catalogue

enum class ProductType(val type: String) {

    FLOWER(type = "flower"),
    UNKNOWN(type = "unknown");

    companion object {
        fun fromType(value: String?): ProductType {
            return when (value) {
                FLOWER.type -> FLOWER
                else -> UNKNOWN // Default to UNKNOWN for unrecognized values
            }
        }
    }
}
