/*
 * Groups an image-plus-text block with further items, a tag and a destination, and exposes three
 * lazy flags for the kind of the first item. Each flag runs its presence check only on first read.
 */
package app.cms.layout

import kotlin.lazy

class ImagePlusTextLayoutGroup(
        val id: String?,
        val gaLabel: String?,
        val title: String?,
        val imagePlusText: ImagePlusTextLayoutData,
        val items: List<LayoutData>?,
        val tag: String?,
        val destination: PropertyHolder,
        // required to be non-null, but not kept
        contentCardER: ContentCardER,
) : LayoutData() {
    @JvmField
    val hasImagePlusText: Lazy<Boolean>
    @JvmField
    val hasBannerItem: Lazy<Boolean>
    @JvmField
    val hasTextItem: Lazy<Boolean>

    init {
        hasImagePlusText = lazy { ImagePlusTextPresenceCheck(this).invoke() }
        hasBannerItem = lazy { BannerLayoutPresenceCheck(this).invoke() }
        hasTextItem = lazy { TextLayoutPresenceCheck(this).invoke() }
    }
}
