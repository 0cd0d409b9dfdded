/*
 * Holds one page of a store search: the total match count, the page offset and limit, and an
 * optional store list. The list is exposed unchanged through stores and storesAlias, or filtered
 * down to named stores. copy, equals and hashCode act like a data class's over all four values.
 */
package app.stock

class StoreListBusinessModel(
    val totalCount: Int,
    val offset: Int,
    val limit: Int,
    private val _stores: List<StoreListItemBusinessModel>?
) {
  /**
   * Filters again on every read, so each access builds a new list. Stores with a null storeName
   * are dropped, and a null list gives null.
   */
  val storesWithName get() = _stores?.filter { it.storeName != null }

  /** The same filtered list as storesWithName, for callers that call it. */
  fun storesWithName(): List<StoreListItemBusinessModel>? = storesWithName

  /**
   * Set once at construction to the same list reference that stores returns.
   */
  val storesAlias = _stores

  val stores: List<StoreListItemBusinessModel>?
    get() = _stores

  /** A copy with the given fields changed, as a data class copy would give. */
  fun copy(
      totalCount: Int = this.totalCount,
      offset: Int = this.offset,
      limit: Int = this.limit,
      stores: List<StoreListItemBusinessModel>? = _stores
  ): StoreListBusinessModel = StoreListBusinessModel(totalCount, offset, limit, stores)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreListBusinessModel) return false

    if (totalCount != other.totalCount) return false
    if (offset != other.offset) return false
    if (limit != other.limit) return false
    if (_stores != other._stores) return false

    return true
  }

  override fun hashCode(): Int {
    var result = totalCount.hashCode()
    result = 31 * result + offset.hashCode()
    result = 31 * result + limit.hashCode()
    result = 31 * result + (_stores?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "StoreListBusinessModel(totalCount=$totalCount, offset=$offset, limit=$limit, _stores=$_stores)"
  }
}
