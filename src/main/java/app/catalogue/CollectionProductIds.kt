/*
 * Holds the codes that identify a collection product; only l1Id and colorCode are required, and
 * isRepresentative defaults to false.
 */
package app.catalogue

data class CollectionProductIds(
  val l1Id: String,
  val colorCode: String,
  val sizeCode: String?,
  val pldCode: String?,
  val l2Id: String?,
  val isRepresentative: Boolean = false,
  val productId: String? = null
)
