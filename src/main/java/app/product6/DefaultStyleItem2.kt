/*
 * Presents a style as a StylingItem, with the image URL as title and the style id as description.
 */
package app.product6

data class DefaultStyleItem2(val styleId: String, val imageUrl: String) : StylingItem {
    override val title: String get() = this.imageUrl
    override val description: String get() = this.styleId

    override fun toString() = "DefaultStyleItem(styleId=$styleId, imageUrl=$imageUrl)"
}
