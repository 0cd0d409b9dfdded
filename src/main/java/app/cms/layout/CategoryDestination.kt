package app.cms.layout

/**
 * Mutable flags take part in equals and hashCode. Changing one after insertion into a hash-based
 * set or map leaves the entry under its old hash.
 */
class CategoryDestination(
        var showSubCategory: Boolean,
        val position: Int,
        var showAnimation: Boolean = true,
        var showCategoryAnimation: Boolean = true,
        val model: ClassListCategoryLayoutData? = null,
        val dest: PropertyHolder.PropertyData
) : PropertyHolder(dest) {
    /**
     * The form the category cells build: a tile of the category grid (isCategoryData) whose
     * category has sub-categories opens them; any other destination shows the top level.
     */
    constructor(
        isCategoryData: Boolean,
        position: Int,
        hasSubCategory: Boolean = isCategoryData,
        content: ClassListCategoryLayoutData?,
        propertyData: PropertyHolder.PropertyData
    ) : this(showSubCategory = isCategoryData && hasSubCategory, position = position, model = content, dest = propertyData)

    /** Whether the category's subcategories are open (showSubCategory). */
    var isExpanded: Boolean
        get() = showSubCategory
        set(value) {
            showSubCategory = value
        }

    /** Whether opening the category animates (showAnimation). */
    var isAnimated: Boolean
        get() = showAnimation
        set(value) {
            showAnimation = value
        }

    /** Whether the category row shows its own animation (showCategoryAnimation). */
    var isShown: Boolean
        get() = showCategoryAnimation
        set(value) {
            showCategoryAnimation = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CategoryDestination) return false

        if (showSubCategory != other.showSubCategory) return false
        if (position != other.position) return false
        if (showAnimation != other.showAnimation) return false
        if (showCategoryAnimation != other.showCategoryAnimation) return false
        if (model != other.model) return false
        if (dest != other.dest) return false

        return true
    }

    /**
     * Example: showSubCategory true (hash 1231) with position 2 gives 31 * 1231 + 2 = 38163 before
     * the remaining fields are mixed in.
     */
    override fun hashCode(): Int {
        var result = showSubCategory.hashCode()
        result = 31 * result + position
        result = 31 * result + showAnimation.hashCode()
        result = 31 * result + showCategoryAnimation.hashCode()
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + dest.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryDestination(showSubCategory=$showSubCategory, position=$position, showAnimation=$showAnimation, showCategoryAnimation=$showCategoryAnimation, model=$model, dest=$dest)"
    }
}
