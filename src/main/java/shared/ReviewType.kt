package shared

/**
 * The review entry the user tapped on the product page; its lower-case name is the analytics label.
 */
enum class ReviewType {
    SUMMARY,
    LIST,
    WRITE
}
