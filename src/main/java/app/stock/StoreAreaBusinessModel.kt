/*
 * Wraps an optional ArrayList of store areas and exposes it as a read-only List named areas.
 * Equality and hashing use the wrapped list, and a null list hashes to 0.
 */
package app.stock

class StoreAreaBusinessModel constructor(private val _areas: ArrayList<StoreAreaItemBusinessModel>?) {
  val areas: List<StoreAreaItemBusinessModel>? = _areas

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreAreaBusinessModel) return false

    if (_areas != other._areas) return false

    return true
  }

  override fun hashCode(): Int {
    return _areas?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "StoreAreaBusinessModel(_areas=$_areas)"
  }
}
