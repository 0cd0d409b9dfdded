/*
 * Single-method contract for reporting an item count as an Int.
 */
package app.paging

interface ItemCountProvider {

    fun getItemCount(): Int
}
