/*
 * Enumerates filter colors, each carrying a lookup code and a hex color string.
 */
package app.model.review

enum class FilterColor(val code: String, val hex: String) {
    WHITE("WHITE", "#ffffff"),
    GRAY("GRAY", "#dedede"),
    BLACK("BLACK", "#3d3d3d"),
    PINK("PINK", "#f5c0c9"),
    RED("RED", "#eb3417"),
    ORANGE("ORANGE", "#f3a72c"),
    BEIGE("BEIGE", "#efebd4"),
    BROWN("BROWN", "#714e36"),
    YELLOW("YELLOW", "#ffff3f"),
    GREEN("GREEN", "#387d1f"),
    BLUE("BLUE", "#0003f9"),
    PURPLE("PURPLE", "#741a7c");

    companion object {
        fun fromCode(code: String): FilterColor? {
            // Linear scan over all entries; an unmatched or differently cased code yields null.
            return values().find { it.code == code }
        }
    }
}
