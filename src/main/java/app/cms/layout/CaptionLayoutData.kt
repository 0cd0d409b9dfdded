/*
 * Caption text with an optional colour, alignment and content variant, plus a content card. Value
 * equality, hashing and the printed form are hand-written over all six fields.
 */
package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

class CaptionLayoutData(
        val type:String?,
        val children: String?,
        val color: String?,
        val textAlign: String?,
        val variant: CmsContentVariantType?,
        val contentCardER: ContentCardER
): LayoutData(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CaptionLayoutData) return false

        if (type != other.type) return false
        if (children != other.children) return false
        if (color != other.color) return false
        if (textAlign != other.textAlign) return false
        // variant is a nullable enum, so null equals only null, and two non-null values match only
        // when they are the same constant.
        if (variant != other.variant) return false
        if (contentCardER != other.contentCardER) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (textAlign?.hashCode() ?: 0)
        // A null variant adds 0; otherwise the enum constant's hash is folded in the same way as
        // the strings above.
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + contentCardER.hashCode()
        return result
    }

    override fun toString(): String {
        return "CaptionLayoutData(type=$type, children=$children, color=$color, textAlign=$textAlign, variant=$variant, contentCardER=$contentCardER)"
    }


}
