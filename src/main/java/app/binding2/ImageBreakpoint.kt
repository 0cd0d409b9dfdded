package app.binding2

/**
 * Screen widths, in pixels, that image requests are sized to.
 */
enum class ImageBreakpoint(val width: Int) {
    SMALL(720),
    MIDDLE(1080),
    BIG(1440)
}
