/*
 * Three size buckets, largest first, each holding a fixed width value.
 */
package app.binding2

enum class WidthBucket(val width: Int) {
    BIG(1000),
    MIDDLE(700),
    SMALL(500)
}
