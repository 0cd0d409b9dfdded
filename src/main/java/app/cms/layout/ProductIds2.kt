/*
 * Holds three optional lists of product id strings, named default, de-prioritized and prioritized,
 * along with a content card. Value equality and hashing run over all four fields, so
 * ProductCollectionLayoutData can compare instances by content.
 */
package app.cms.layout

class ProductIds2(
        val defaultProductIds: List<String>?,
        val dePrioritizedProductIds: List<String>?,
        val prioritizedProductIds: List<String>?,
        val contentCardER: ContentCardER
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductIds2) return false

        // Lists compare in order, so ["a", "b"] and ["b", "a"] are not equal, and a null list
        // differs from an empty one.
        if (defaultProductIds != other.defaultProductIds) return false
        if (dePrioritizedProductIds != other.dePrioritizedProductIds) return false
        if (prioritizedProductIds != other.prioritizedProductIds) return false
        if (contentCardER != other.contentCardER) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultProductIds?.hashCode() ?: 0
        result = 31 * result + (dePrioritizedProductIds?.hashCode() ?: 0)
        result = 31 * result + (prioritizedProductIds?.hashCode() ?: 0)
        result = 31 * result + contentCardER.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints as ProductIds with shortened labels rather than the class name.
        return "ProductIds(" +
               "default=$defaultProductIds, " +
               "dePrioritized=$dePrioritizedProductIds, " +
               "prioritized=$prioritizedProductIds, " +
               "contentCardER=$contentCardER)"
    }


}
