/*
 * Holds one image-plus-text content block: texts, media, type, video settings, an optional nested
 * layout, variant, link and content card. The constructor copies its parameters into fields and
 * then wraps six derived strings in lazy values built from supplier objects that receive this
 * instance, so each string is computed on first read and reused after that. Equality, hash and
 * text form cover the ten constructor values and leave the lazy strings out.
 */
package app.cms.layout

import app.player.VideoPlayerData
import com.quamenix.data.navigation.entity.CmsContentVariantType
import kotlin.lazy

/**
 * Only title, description and caption must be passed; videoPlayerData defaults to
 * VideoPlayerData(0), type to an empty string and the rest to null.
 */
class ImagePlusTextLayoutData(title: String?, description: String?, caption: String?, media: MediaData? = null, type: String? = "", videoPlayerData: VideoPlayerData = VideoPlayerData(0), mediaChildrenLayoutData: LayoutData? = null, variant: CmsContentVariantType? = null, link: LinkTextLayoutData? = null, contentCardER: ContentCardER? = null) : LayoutData() {
    @JvmField
    val title: String?
    @JvmField
    val description: String?
    @JvmField
    val caption: String?
    val media: MediaData?
    val type: String?
    val videoPlayerData: VideoPlayerData
    val mediaChildrenLayoutData: LayoutData?
    val variant: CmsContentVariantType?
    @JvmField
    val link: LinkTextLayoutData?
    val contentCardER: ContentCardER?
    @JvmField
    val titleText: Lazy<String>
    @JvmField
    val descriptionText: Lazy<String>
    @JvmField
    val captionText: Lazy<String>
    @JvmField
    val mediaUrl: Lazy<String>
    @JvmField
    val linkUrl: Lazy<String>
    @JvmField
    val typeName: Lazy<String>

    /**
     * All ten fields are assigned before the suppliers are created, so a supplier that reads this
     * instance later finds them filled in.
     */
    init {
        this.title = title
        this.description = description
        this.caption = caption
        this.media = media
        this.type = type
        this.videoPlayerData = videoPlayerData
        this.mediaChildrenLayoutData = mediaChildrenLayoutData
        this.variant = variant
        this.link = link
        this.contentCardER = contentCardER
        // Kotlin's lazy is synchronized by default, so each supplier runs at most once even if
        // several threads read it first.
        titleText = lazy(TitleTextSupplier(this))
        descriptionText = lazy(DescriptionTextSupplier(this))
        captionText = lazy(CaptionTextSupplier(this))
        mediaUrl = lazy(MediaUrlSupplier(this))
        linkUrl = lazy(LinkUrlSupplier(this))
        typeName = lazy(TypeNameSupplier(this))
    }

    /**
     * Compares field by field and returns false at the first mismatch; nested objects such as
     * media, link and the nested layout use their own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ImagePlusTextLayoutData) {
            return false
        }
        if (title != o.title) {
            return false
        }
        if (description != o.description) {
            return false
        }
        if (caption != o.caption) {
            return false
        }
        if (media != o.media) {
            return false
        }
        if (type != o.type) {
            return false
        }
        if (videoPlayerData != o.videoPlayerData) {
            return false
        }
        if (mediaChildrenLayoutData != o.mediaChildrenLayoutData) {
            return false
        }
        if (variant != o.variant) {
            return false
        }
        if (link != o.link) {
            return false
        }
        return if (contentCardER != o.contentCardER) {
            false
        } else true
    }

    /**
     * Uses the same fields as equals; each null adds 0 before the next multiply by 31, so with
     * every nullable field null and videoPlayerData hashing to h, the result is h × 31^4.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + videoPlayerData.hashCode()
        result = 31 * result + (mediaChildrenLayoutData?.hashCode() ?: 0)
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (contentCardER?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImagePlusTextLayoutData(title=" + title + ", description=" + description + ", caption=" + caption + ", media=" + media + ", type=" + type + ", videoPlayerData=" + videoPlayerData + ", mediaChildrenLayoutData=" + mediaChildrenLayoutData + ", variant=" + variant + ", link=" + link + ", contentCardER=" + contentCardER + ")"
    }
}
