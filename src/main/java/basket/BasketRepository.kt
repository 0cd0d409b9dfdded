/*
 * Declares the basket operations that both repository implementations provide: deleting a product,
 * streaming basket updates, adding an item and merging two baskets. The mutating calls return
 * Completables. The isRetryOnUnauthorised flag lets a caller choose whether an unauthorised
 * failure is handed on for one repeat of the request.
 */
package basket

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.core.Completable

interface BasketRepository<T : Any> {
  fun deleteProduct(productId: String): Completable
  fun observeBasketChanges(): Observable<T>
  fun addItem(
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
  ): Completable

  fun mergeBaskets(
    fromBasketId: String?,
    toBasketId: String,
    isRetryOnUnauthorised: Boolean
  ): Completable

  /**
   * Adds an item with retrying on unauthorised responses enabled.
   */
  object BasketRepositoryDefaults {
    @JvmStatic
    fun <T : Any> addItem(
      self: BasketRepository<T>,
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
      itemName: String
    ) = self.addItem(
      basketId,
      productId,
      l2Id,
      communicationCode,
      amount,
      alterationId,
      alterationPrice,
      alterationComment,
      priceGroupSequence,
      colourCode,
      originalCode,
      originalName,
      itemName,
      true
    )
  }
}
