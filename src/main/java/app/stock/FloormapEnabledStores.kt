package app.stock

import kh.b_2

/**
 * Equality and hash depend only on storeList, so list order matters.
 */
class FloormapEnabledStores {
  @b_2("floorMapEnabledStoreId")
  val storeList: List<String> = emptyList<String>()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FloormapEnabledStores) return false

    if (storeList != other.storeList) return false
    return true
  }

  override fun hashCode(): Int {
    return storeList.hashCode()
  }

  override fun toString(): String {
    return "FloormapEnabledStores(storeList=$storeList)"
  }
}
