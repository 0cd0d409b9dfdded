/*
 * Implements BasketRepository against the V2 basket endpoints, whose results come wrapped in
 * SPAResponseT<BasketResultV2>. addItem and mergeBaskets send requests with httpFailure = true and
 * pass the responses through logResultMaybe with the remote's basketV2Handler. On success they
 * feed the response to updateBasketStateV2. That method maps the response to T for
 * observeBasketChanges subscribers, then records the product count in a memory cache and in
 * preferences, under the same key V1 uses. Unauthorised failures are routed to
 * retryOnUnauthorizedSingle with a repeat of the same call, whose retry flag is set to false.
 */
package basket

import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.logResultMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource

import com.quamenix.data.basket.entity.AlterationDetailBasket
import com.quamenix.data.basket.entity.BasketMergeV2Ids
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.basket.entity.NewBasketItemV2
import com.quamenix.data.common.entity.SPAResponseT

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.subjects.BehaviorSubject

import io.reactivex.rxjava3.core.Completable

internal class BasketRepositoryV2Impl<T : Any>(
  private val local: PreferencesHolder,
  private val remote: BasketV2Remote,
  private val basketMapperV2: Converter<T, SPAResponseT<BasketResultV2>>,
  private val devicesDataManager: SessionStateSource
) : BasketRepository<T> {

  /**
   * Holds the latest mapped basket and replays it to new subscribers; it stays empty until the
   * first successful add or merge.
   */
  private val basketSubject: BehaviorSubject<T> = BehaviorSubject.create()
  private val productsCountMemoryCache = MemoryCache<Int>(0)

  override fun deleteProduct(productId: String): Completable {
    throw IllegalStateException("Function not implemented")
  }

  override fun mergeBaskets(
      fromBasketId: String?,
      conciergeBasketId: String,
      isRetryOnUnauthorised: Boolean
  ): Completable {
    val basketApi = remote.basketV2Api
    val params = remote.basketV2ApiParameter
    val mergenceBasket = BasketMergeV2Ids(fromBasketId = fromBasketId, toBasketId = conciergeBasketId)
    // Only region and locale come from the parameters here, whereas V1 sends brand and region.
    // Success is delivered through BasketV2ResultConsumer.
    return basketApi.mergeBasketV2(params.region, params.locale, mergenceBasket, httpFailure = true)
        .logResultMaybe(remote.basketV2Handler)
        .doOnSuccess(BasketV2ResultConsumer(this))
        .ignoreElement()
        .retryOnUnauthorizedSingle(devicesDataManager, isRetryOnUnauthorised) {
          // Repeats the merge with the same two ids and the flag set to false.
          mergeBaskets(fromBasketId, conciergeBasketId, false)
        }
  }

  override fun observeBasketChanges(): Observable<T> {
    return basketSubject.hide()
  }

  /**
   * Requires priceGroupSequence. When it is null, no request is built and the returned Completable
   * fails with IllegalArgumentException on subscribe, instead of throwing at call time.
   */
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
  ): Completable =
      if (priceGroupSequence != null) {
        // Parsed once, so that the same value fills both priceApplied and the string price.
        val alterationPriceFloat = alterationPrice?.toFloatOrNull()

        // Stricter than V1: an alteration is sent only when the id and comment are non-empty and
        // the price parses; otherwise alterationDetail is null. Example: id "A1", price "abc",
        // comment "hem" sends no alteration.
        val alterations = if (!alterationId.isNullOrEmpty()
            && alterationPriceFloat != null
            && !alterationComment.isNullOrEmpty()
        ) {
          // The price string is rebuilt from the float, so an input of "12" is sent as "12.0" and
          // "12.50" as "12.5".
          listOf(AlterationDetailBasket(
                  alterationId = alterationId,
                  priceApplied = alterationPriceFloat,
                  price = alterationPriceFloat.toString(),
                  comment = alterationComment
          ))
        } else {
          null
        }

        // productId goes as its own argument, and the item details travel in NewBasketItemV2. The
        // second argument is always null, and createBasketOnError is always true.
        remote.basketV2Api
                .addItemToBasketV2(
                        productId,
                        null,
                        remote.basketV2ApiParameter.region,
                        remote.basketV2ApiParameter.locale,
                        NewBasketItemV2(
                                basketId = basketId,
                                l2Id = l2Id,
                                priceGroupSequence = priceGroupSequence,
                                communicationCode = communicationCode,
                                quantity = amount,
                                commodityName = itemName,
                                colourCode = colourCode,
                                originalCode = originalCode,
                                originalName = originalName,
                                alterationDetail = alterations
                        ),
                        createBasketOnError = true,
                        httpFailure = true
                )
                .logResultMaybe(remote.basketV2Handler)
                .doOnSuccess { methodReturn ->
                  updateBasketStateV2(methodReturn, methodReturn.result?.basketId ?: "")
                }
                .ignoreElement()
                .retryOnUnauthorizedSingle(devicesDataManager, isRetryOnUnauthorised) {
                  // Passes the original raw alteration strings, so the alteration list is rebuilt
                  // the same way on the repeat.
                  addItem(basketId, productId, l2Id, communicationCode, amount, alterationId, alterationPrice, alterationComment, priceGroupSequence, colourCode, originalCode, originalName, itemName, isRetryOnUnauthorised = false)
                }
      } else {
        Completable.error(IllegalArgumentException("priceGroupSequence is null"))
      }

  /**
   * Maps and emits the basket before persisting the count. A missing result or order summary
   * stores 0, and a missing basketId reaches the cache as "".
   */
  internal fun updateBasketStateV2(response: SPAResponseT<BasketResultV2>, userBasketId: String) {
    val basket = basketMapperV2.convert(response)
    basketSubject.onNext(basket)
    val productCount = response.result?.orderSummary?.productsCount ?: 0
    local.preferences.edit()
            .putInt("basket_item_count", productCount)
            .apply()
    productsCountMemoryCache.put(productCount, userBasketId)
  }
}
