/*
 * Holds an image's URL, alt text and pixel width and height as a content value. Equality, hash and
 * text form are all built from those four nullable fields.
 */
package app.catalogue.item

class ImageElement(
    val imageUrl: String?,
    val altText: String?,
    val width: Int?,
    val height: Int?,
) : BaseContentData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageElement) return false
        if (imageUrl != other.imageUrl) return false
        if (altText != other.altText) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each step multiplies by 31 before adding the next field,
        // so equal elements always get equal hashes.
        var result = imageUrl?.hashCode() ?: 0
        result = result * 31 + (altText?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageER(imageUrl=$imageUrl, altText=$altText, width=$width, height=$height)"
    }
}
