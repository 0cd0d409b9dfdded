/*
 * Two margin options, each carrying its string key in margins.
 */
package app.catalogue.item

enum class MarginStyle(val margins: String) {
    WITH_MARGIN("withMargin"),
    NO_MARGIN("noMargin");

    companion object
}
