/*
 * PagingStatus subtype compared by its optional type code, which defaults to 0.
 */
package app.paging

class PagingStatusFailure(val type: Int? = 0) : PagingStatus() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagingStatusFailure) {
            return false
        }

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type and 0 share hash 0 but are still unequal.
        return type ?: 0
    }

    override fun toString(): String {
        return "PagingStatusFailure(type=$type)"
    }
}
