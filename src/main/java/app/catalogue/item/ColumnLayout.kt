/*
 * Maps layout strings to column layouts, falling back to UNDEFINED when no constant's value
 * matches.
 */
package app.catalogue.item

enum class ColumnLayout (val value: String) {
    THREE_COLUMN ("threeColumn"),
    THREE_COLUMN_SMALL ("threeColumnSmall"),
    FOUR_COLUMN ("fourColumn"),
    FOUR_COLUMN_SMALL ("fourColumnSmall"),
    WITH_PRODUCT_COLLECTION ("withProductCollection"),
    SINGLE_MEDIA ("singleMedia"),
    UNDEFINED (""),;

    companion object {
        fun fromValue(value: String?): ColumnLayout {
            val values = values()

            for (columnLayout in values) {
                // Case-sensitive comparison: "FourColumn" matches nothing and, like null, reaches
                // the UNDEFINED return.
                if (columnLayout.value == value) {
                    return columnLayout
                }
            }
            return UNDEFINED
        }
    }
}
