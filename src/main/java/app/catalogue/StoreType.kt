/*
 * Maps store kinds between integer codes, label resources and the search API's store type; NORMAL
 * has no label.
 */
package app.catalogue

import androidx.annotation.StringRes
import app.data.search.StoreSearchApi
import com.dorritor.my.catalogue.R

enum class StoreType(val rawValue: Int, @StringRes val label: Int?) {
  NORMAL(1000, null),
  LARGE_STORE(1001, R.string.text_largestore),
  FLAGSHIP_STORE(1005, R.string.text_megastore);

  /**
   * NORMAL reaches the search API type through the else branch.
   */
  fun toEntityType(): StoreSearchApi.StoreType {
    return when (this) {
      LARGE_STORE -> StoreSearchApi.StoreType.LARGE_STORE
      FLAGSHIP_STORE -> StoreSearchApi.StoreType.FLAGSHIP_STORE
      else -> StoreSearchApi.StoreType.NORMAL
    }
  }

  companion object {
    /**
     * Unknown codes fall back to NORMAL: 1005 gives FLAGSHIP_STORE, and 1002 gives NORMAL.
     */
    fun fromRawValue(rawValue: Int): StoreType {
      return when (rawValue) {
        LARGE_STORE.rawValue -> LARGE_STORE
        FLAGSHIP_STORE.rawValue -> FLAGSHIP_STORE
        else -> NORMAL
      }
    }
  }
}
