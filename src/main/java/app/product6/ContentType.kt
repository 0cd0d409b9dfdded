/*
 * Maps each of two content kinds to the short string value it carries.
 */
package app.product6

enum class ContentType(val value: String) {
    BOOK("sb"),
    HINT("sh");

    companion object
}
