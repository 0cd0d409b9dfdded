/*
 * Holds the settings for a text view's compound drawables: resource IDs for four sides, the
 * matching resolved Drawable objects, size, padding, tint and a right-to-left flag. The four IDs,
 * four drawables and the flag stay mutable after construction. equals, hashCode and toString are
 * written by hand so they also cover the body properties, which generated data-class members would
 * leave out.
 */
package ui.vectortext

import android.graphics.drawable.Drawable

/**
 * Every argument is optional. Nullable ones default to null and are stored as given, with no check
 * on ranges or on combinations such as squareSizeRes alongside widthRes.
 */
class VectorTextViewParams(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,
    val contentDescription: CharSequence = "",
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null
) {
    /**
     * These start null, and this class never fills them from the matching resource IDs. Both kinds
     * take part in equality.
     */
    var drawableStart: Drawable? = null
    var drawableEnd: Drawable? = null
    var drawableBottom: Drawable? = null
    var drawableTop: Drawable? = null
    /**
     * Defaults to false and, like the drawables, is compared in equals and mixed into hashCode.
     */
    var isRtlLayout: Boolean = false

    /**
     * Returns false at the first of eighteen differing properties. Because every var is included,
     * changing one while the instance sits in a hash-based set or map breaks lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorTextViewParams) return false
        if (drawableStartRes != other.drawableStartRes) return false
        if (drawableEndRes != other.drawableEndRes) return false
        if (drawableBottomRes != other.drawableBottomRes) return false
        if (drawableTopRes != other.drawableTopRes) return false
        if (drawableStart != other.drawableStart) return false
        if (drawableEnd != other.drawableEnd) return false
        if (drawableBottom != other.drawableBottom) return false
        if (drawableTop != other.drawableTop) return false
        if (isRtlLayout != other.isRtlLayout) return false
        // Compared through the CharSequence type's own equals, so the same text held in different
        // types, such as String and SpannableString, need not count as equal.
        if (contentDescription != other.contentDescription) return false
        if (compoundDrawablePadding != other.compoundDrawablePadding) return false
        if (iconWidth != other.iconWidth) return false
        if (iconHeight != other.iconHeight) return false
        if (compoundDrawablePaddingRes != other.compoundDrawablePaddingRes) return false
        if (tintColor != other.tintColor) return false
        if (widthRes != other.widthRes) return false
        if (heightRes != other.heightRes) return false
        if (squareSizeRes != other.squareSizeRes) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds properties in equals order as 31 * result + hash, with null as 0 and Int overflow
        // wrapping. Example: drawableStartRes 5 then drawableEndRes 7 gives 31 * 5 + 7 = 162.
        var result = drawableStartRes?.hashCode() ?: 0
        result = 31 * result + (drawableEndRes?.hashCode() ?: 0)
        result = 31 * result + (drawableBottomRes?.hashCode() ?: 0)
        result = 31 * result + (drawableTopRes?.hashCode() ?: 0)
        result = 31 * result + (drawableStart?.hashCode() ?: 0)
        result = 31 * result + (drawableEnd?.hashCode() ?: 0)
        result = 31 * result + (drawableBottom?.hashCode() ?: 0)
        result = 31 * result + (drawableTop?.hashCode() ?: 0)
        // The flag contributes 1 or 0 to the hash
        result = 31 * result + (if (isRtlLayout) 1 else 0)
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + (compoundDrawablePadding?.hashCode() ?: 0)
        result = 31 * result + (iconWidth?.hashCode() ?: 0)
        result = 31 * result + (iconHeight?.hashCode() ?: 0)
        result = 31 * result + (compoundDrawablePaddingRes?.hashCode() ?: 0)
        result = 31 * result + (tintColor?.hashCode() ?: 0)
        result = 31 * result + (widthRes?.hashCode() ?: 0)
        result = 31 * result + (heightRes?.hashCode() ?: 0)
        result = 31 * result + (squareSizeRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all eighteen properties in equals order. The comma after iconHeight meets the next
        // piece's leading space, so the output still reads ", ".
        return "VectorTextViewParams(drawableStartRes=$drawableStartRes, " +
                "drawableEndRes=$drawableEndRes, " +
                "drawableBottomRes=$drawableBottomRes, " +
                "drawableTopRes=$drawableTopRes, " +
                "drawableStart=$drawableStart, " +
                "drawableEnd=$drawableEnd, " +
                "drawableBottom=$drawableBottom, " +
                "drawableTop=$drawableTop, " +
                "isRtlLayout=$isRtlLayout, " +
                "contentDescription=$contentDescription, " +
                "compoundDrawablePadding=$compoundDrawablePadding, " +
                "iconWidth=$iconWidth, " +
                "iconHeight=$iconHeight," +
                " compoundDrawablePaddingRes=$compoundDrawablePaddingRes, " +
                "tintColor=$tintColor, " +
                "widthRes=$widthRes, " +
                "heightRes=$heightRes, " +
                "squareSizeRes=$squareSizeRes)"
    }
}
