/*
 * Adapts updateBasketState to an RxJava Consumer for the V1 mergeBaskets doOnSuccess, passing the
 * response's basketId, or "" when it is absent.
 */
package basket

import com.quamenix.data.basket.entity.Basket

import io.reactivex.rxjava3.functions.Consumer

internal class BasketResultConsumer<T : Any>(private val self:BasketRepositoryImpl<T>): Consumer<Basket>{
  override fun accept(response: Basket) {
    self.updateBasketState(response, response.result?.basketId?:"")
  }
}
