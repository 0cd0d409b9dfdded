/*
 * Sort row layout whose totalCount is always 0, so all instances compare equal and hash to 0.
 */
package app.cms.layout

class SortLayoutData : LayoutData() {
    val totalCount: Int = 0
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is SortLayoutData) {
            return false
        }
        return if (totalCount != o.totalCount) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return totalCount
    }

    override fun toString(): String {
        // Prints the shorter name SortLayout rather than the class name.
        return "SortLayout(totalCount=" + totalCount + ")"
    }
}
