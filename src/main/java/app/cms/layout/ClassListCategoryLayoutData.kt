/*
 * Carries a nullable list of category layouts, a type string and a content card, plus four mutable
 * display settings. The hand-written equals and hashCode cover the constructor values and all four
 * settings, so two instances compare equal only while their settings match too.
 */
package app.cms.layout

class ClassListCategoryLayoutData(
        val categoryList: List<CategoryLayoutData>?,
        val type: String?,
        val contentCardER: ContentCardER,
) : LayoutData() {
    var isSubCategoryData = false
    /**
     * Starts null; hashCode counts a null here as 0.
     */
    var categoryPosition: Int? = null
    /**
     * Starts true, while showCategoryAnimation starts false.
     */
    var showAnimation = true
    var showCategoryAnimation = false
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ClassListCategoryLayoutData) {
            return false
        }
        if (categoryList != o.categoryList) {
            return false
        }
        if (type != o.type) {
            return false
        }
        if (isSubCategoryData != o.isSubCategoryData) {
            return false
        }
        if (categoryPosition != o.categoryPosition) {
            return false
        }
        if (showAnimation != o.showAnimation) {
            return false
        }
        if (showCategoryAnimation != o.showCategoryAnimation) {
            return false
        }
        return if (contentCardER != o.contentCardER) {
            false
        } else true
    }

    /**
     * Folds all seven fields in the same order as equals, multiplying by 31 at each step; a
     * Boolean adds 1231 when true and 1237 when false.
     */
    override fun hashCode(): Int {
        var result = categoryList?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + isSubCategoryData.hashCode()
        result = 31 * result + (categoryPosition?.hashCode() ?: 0)
        result = 31 * result + showAnimation.hashCode()
        result = 31 * result + showCategoryAnimation.hashCode()
        result = 31 * result + contentCardER.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClassListCategoryLayoutData(categoryList=" + categoryList + ", type=" + type + ", isSubCategoryData=" + isSubCategoryData + ", categoryPosition=" + categoryPosition + ", showAnimation=" + showAnimation + ", showCategoryAnimation=" + showCategoryAnimation + ", contentCardER=" + contentCardER + ")"
    }
}
