/*
 * Holds two Gson-mapped string lists with value equality, so two instances are equal when both
 * lists match element by element.
 */
package externallinks

import com.google.gson.annotations.SerializedName

class ExternalAppLinksBusinessModel(
    @SerializedName("appLinks")
    var appLinks: List<String> = emptyList(),
    @SerializedName("bankLinks")
    var bankLinks: List<String> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is ExternalAppLinksBusinessModel) return false
        val lhs = this
        val rhs = other
        if (lhs.appLinks != rhs.appLinks) return false
        if (lhs.bankLinks != rhs.bankLinks) return false
        return true
    }

    /**
     * Combines both list hashes so that instances equal under equals hash alike; two empty lists
     * give 31*1+1=32.
     */
    override fun hashCode(): Int = 31 * appLinks.hashCode() + bankLinks.hashCode()

    override fun toString(): String = "ExternalAppLinksBusinessModel(appLinks=" + appLinks + ", bankLinks=" + bankLinks + ')'
}
