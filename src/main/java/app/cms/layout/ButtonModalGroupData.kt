/*
 * Holds a type string, a swipe flag, an optional list of child layout entries and a content card.
 * Equality, hashing and printing are hand-written over all four fields.
 */
package app.cms.layout

class ButtonModalGroupData(
        val type: String?,
        val isSwipe: Boolean,
        val children: List<LayoutData>?,
        val contentCardER: ContentCardER
): LayoutData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ButtonModalGroupData) return false

        if (type != other.type) return false
        if (isSwipe != other.isSwipe) return false
        // Lists compare element by element and in order, so a null list and an empty list differ,
        // and each child is compared by its own equals.
        if (children != other.children) return false
        if (contentCardER != other.contentCardER) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + isSwipe.hashCode()
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + contentCardER.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonModalGroupData(type=$type, isSwipe=$isSwipe, children=$children, contentCardER=$contentCardER)"
    }


}
