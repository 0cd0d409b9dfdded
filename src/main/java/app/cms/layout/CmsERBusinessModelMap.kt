/*
 * Serializable wrapper around a map from Int keys to nullable navigation models; equality, hash
 * and text form all come from the map alone.
 */
package app.cms.layout

class CmsERBusinessModelMap(
        val items: Map<Int, CmsERNavigationBusinessModel?>,
) : BaseModel() {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is CmsERBusinessModelMap) {
            return false
        }
        return if (items != o.items) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "CmsERBusinessModelMap(items=" + items + ")"
    }
}
