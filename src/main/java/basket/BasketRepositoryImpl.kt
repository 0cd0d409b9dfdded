/*
 * Implements BasketRepository against the V1 basket endpoints of BasketRemote. addItem and
 * mergeBaskets send a request, run the response through handleResponseMaybe with the remote's
 * basketHandler, and on success give the returned Basket to updateBasketState. updateBasketState
 * maps the Basket to T, emits it to observeBasketChanges subscribers, and stores the product count
 * in preferences and a memory cache. Unauthorised failures go to retryOnUnauthorizedSingle,
 * together with a repeat of the same request whose retry flag is set to false.
 */
package basket

import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.handleResponseMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource

import com.quamenix.data.basket.entity.AlterationDetailBasket
import com.quamenix.data.basket.entity.Basket
import com.quamenix.data.basket.entity.BasketMergence
import com.quamenix.data.basket.entity.NewBasketItemV1

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.subjects.BehaviorSubject

import io.reactivex.rxjava3.core.Completable

internal class BasketRepositoryImpl<T : Any>(
  private val local: PreferencesHolder,
  private val remote: BasketRemote,
  private val basketMapper: Converter<T, Basket>,
  private val devicesDataManager: SessionStateSource
) : BasketRepository<T> {

  /**
   * Holds the latest mapped basket and replays it to each new subscriber. It stays empty until the
   * first successful add or merge, because deleteProduct never feeds it.
   */
  private val basketSubject: BehaviorSubject<T> = BehaviorSubject.create()
  /**
   * Receives each new product count, along with the basket id, in updateBasketState; nothing in
   * this class reads it back.
   */
  private val productsCountMemoryCache = MemoryCache<Int>(0)

  override fun deleteProduct(productId: String): Completable = deleteProduct(productId, true)

  /**
   * The public overload passes true, and the retry lambda calls back with false. The response
   * element is dropped by ignoreElement, so neither the basket subject nor the stored count
   * changes here.
   */
  private fun deleteProduct(productId: String, isRetryOnUnauthorised: Boolean): Completable {
    val queueItApi = remote.queueITApi
    val params = remote.basketApiParameter

    return queueItApi.addToCartQueueIt(
      params.brand, params.region, productId, params.locale,
      params.locale
    )
      .handleResponseMaybe(remote.basketHandler)
      .ignoreElement()
      .retryOnUnauthorizedSingle(devicesDataManager, isRetryOnUnauthorised) { deleteProduct(productId, false) }
  }

  override fun mergeBaskets(
    fromBasketId: String?,
    extraBasketId: String,
    isRetryOnUnauthorised: Boolean
  ): Completable {
    val basketApi = remote.basketApi
    val params = remote.basketApiParameter
    val mergenceBasket = BasketMergence(fromBasketId = fromBasketId, toBasketId = extraBasketId)
    // On success, BasketResultConsumer passes the merged basket to updateBasketState. The repeat
    // is a BasketMergeCallable built with false, which re-runs the same merge with the flag turned
    // off.
    return basketApi.mergeBasket(params.brand, params.region, mergenceBasket)
      .handleResponseMaybe(remote.basketHandler)
      .doOnSuccess(BasketResultConsumer(this))
      .ignoreElement()
      .retryOnUnauthorizedSingle(
        devicesDataManager,
        isRetryOnUnauthorised,
        BasketMergeCallable(this, fromBasketId, extraBasketId, false)
      )
  }

  override fun observeBasketChanges(): Observable<T> {
    return basketSubject.hide()
  }

  override fun addItem(
    basketId: String?,
    productId: String,
    l2Id: String,
    communicationCode: String,
    amount: Int,
    alterationId: String?,
    alterationPrice: String?,
    alterationComment: String?,
    priceGroupSequence: String?,
    colourCode: String?,
    originalCode: String?,
    originalName: String?,
    itemName: String,
    isRetryOnUnauthorised: Boolean
  ): Completable {

    // Builds at most one alteration, and only when alterationId is set; price and comment may
    // still be null. The price is parsed leniently: "12.5" gives priceApplied 12.5f and price
    // "12.5", while a null or non-numeric price gives priceApplied null and price "" through
    // orEmpty.
    var alterations: List<AlterationDetailBasket>? = null
    if (alterationId != null) {
      val params = Triple(alterationId, alterationPrice, alterationComment)
      params.let { (id, price, comment) ->
        val alteration = AlterationDetailBasket(id, price?.toFloatOrNull(),
          price.orEmpty(), comment
        )
        alterations = listOf(alteration)
      }
    }

    val basketApi = remote.basketApi
    val params = remote.basketApiParameter

    // Only basketId, l2Id, amount and alterations reach the V1 request. productId,
    // communicationCode, priceGroupSequence, the colour and naming fields are accepted for the
    // shared interface but are used only in the retry call.
    return basketApi.addItemToBasket(params.brand, params.region,
      NewBasketItemV1(basketId, l2Id, amount, alterations)
    )
      .handleResponseMaybe(remote.basketHandler)
      .doOnSuccess { methodReturn ->
        updateBasketState(methodReturn, methodReturn.result?.basketId ?: "")
      }
      .ignoreElement()
      .retryOnUnauthorizedSingle(devicesDataManager, isRetryOnUnauthorised) {
        // Repeats the add with identical arguments except for the flag, which is forced to false.
        addItem(basketId, productId, l2Id, communicationCode, amount, alterationId, alterationPrice, alterationComment, priceGroupSequence, colourCode, originalCode, originalName, itemName, isRetryOnUnauthorised = false)
      }
  }

  /**
   * Called from addItem and BasketResultConsumer after a successful response. Subscribers see the
   * mapped basket before the count is written. A missing result or order summary yields 0, which
   * still overwrites the stored count.
   */
  internal fun updateBasketState(response: Basket, userBasketId: String) {
    val basket = basketMapper.convert(response)
    basketSubject.onNext(basket)
    val productCount = response.result?.orderSummary?.productsCount ?: 0
    // apply() changes the in-memory preferences at once and writes to disk in the background.
    local.preferences.edit()
      .putInt("basket_item_count", productCount)
      .apply()
    // userBasketId arrives as "" when the response carries no basketId.
    productsCountMemoryCache.put(productCount, userBasketId)
  }
}
