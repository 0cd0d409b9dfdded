/*
 * Copies a stock response into a new insertion-ordered map, dropping entries whose key is empty
 * and keeping the original status.
 */
package app.inventory.store

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock
import io.reactivex.rxjava3.functions.Function
import java.util.LinkedHashMap

object NonEmptyKeyFilter :
    Function<SPAResponseT<Map<String, ProductStock>>, SPAResponseT<Map<String, ProductStock>>> {
  override fun apply(
      t: SPAResponseT<Map<String, ProductStock>>
  ): SPAResponseT<Map<String, ProductStock>> {
    val stocks = LinkedHashMap<String, ProductStock>()
    // When result is null, the new response carries an empty map instead of null.
    t.result?.filter { it.key.isNotEmpty() }?.map { stocks.put(it.key, it.value) }
    return SPAResponseT(t.status, stocks)
  }
}
