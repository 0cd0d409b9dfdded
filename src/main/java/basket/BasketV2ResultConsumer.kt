/*
 * Adapts updateBasketStateV2 to an RxJava Consumer used by the V2 mergeBaskets doOnSuccess,
 * passing the response's basketId, or an empty string when it is missing.
 */
package basket

import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.common.entity.SPAResponseT

import io.reactivex.rxjava3.functions.Consumer

internal class BasketV2ResultConsumer<T : Any>(private val self:BasketRepositoryV2Impl<T>):Consumer<SPAResponseT<BasketResultV2>>{
  override fun accept(response: SPAResponseT<BasketResultV2>) {
    self.updateBasketStateV2(response,response.result?.basketId?:"")
  }
}
