/*
 * Holds an id, name and locale, all nullable and defaulting to empty strings, with value equality,
 * hashing and text form written by hand.
 */
package app.cms.layout

class CategoryPathChildren(
    val id: String? = "",
    val name: String? = "",
    val locale: String? = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CategoryPathChildren) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return if (name != other.name) {
            false
        } else locale == other.locale
    }

    /**
     * Combines the three fields with multiplier 31, a null counting as 0, so equal objects always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryPathChildren(id=" + id + ", name=" + name + ", locale=" + locale + ")"
    }
}
