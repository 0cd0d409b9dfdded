/*
 * Holds a ticker's message, link, close flag and two analytics strings, each of them nullable.
 */
package app.catalogue.item

data class MediaBannerFloatingTicker(
    val enableClose: Boolean?,
    val message: String?,
    val linkUrl: String?,
    val analyticsEventCategory: String?,
    val analyticsEventLabel: String?,
)
