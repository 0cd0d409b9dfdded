/*
 * Identifies one favorite by its ids plus its color, size and pld codes, with an optional order.
 */
package app.favorite

data class ProductIds(
        val l1Id: String?,
        val colorCode: String?,
        val sizeCode: String?,
        val pldCode: String?,
        val l2Id: String?,
        val isRepresentative: Boolean? = null,
        val sortIndex: Int? = null
)
