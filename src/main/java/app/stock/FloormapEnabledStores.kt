/*
 * Holds the list of store ids that Gson reads from the floorMapEnabledStoreId JSON key. Equality
 * and hashing depend only on that list, so two instances are equal when they hold the same ids in
 * the same order.
 */
package app.stock

import com.google.gson.annotations.SerializedName

class FloormapEnabledStores {
  @SerializedName("floorMapEnabledStoreId")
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
