/*
 * Reports whether this list is a prefix of other; an empty receiver always is.
 */
package app.orderstatus2

fun List<NormalizedOrderStatusData>.startsWith(other: ArrayList<NormalizedOrderStatusData>) : Boolean {
    return this.size <= other.size && this.withIndex().all { (i, t) -> t == other[i] }
}
