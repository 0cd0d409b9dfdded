package app.favorites

import app.catalogue.CollectionProductIds
import app.catalogue.UseCase
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.core.Observable

interface FavoritesView : UseCase {

  fun removeFavorite(id: CollectionProductIds)

  /**
   * Non-empty deleteIds removes those favorites before fetching; reload restarts paging from the
   * first page.
   */
  fun loadFavorites(
    deleteIds: List<CollectionProductIds>,
    reload: Boolean
  )

  fun addToBasket(
    productId: String,
    productName: String,
    l1Id: String,
    colorCode: String,
    colorDisplayCode: String?,
    sizeDisplayCode: String?,
    startDate: String?,
    isFromBIS: Boolean = false
  )

  fun observeFavorites(): Observable<ProductEntry>

  /** The basket call with isFromBIS left at its default, for callers that hold the use case as a value. */
  object Defaults {
    @JvmStatic
    fun addToBasket(useCase: FavoritesView, productId: String, productName: String, l1Id: String, colorCode: String,
                    colorDisplayCode: String?, sizeDisplayCode: String?, startDate: String?) =
      useCase.addToBasket(productId, productName, l1Id, colorCode, colorDisplayCode, sizeDisplayCode, startDate)
  }

  fun getCountryCode(): String

  fun getLanguageCode(): String
  fun isPremiumUser(): Boolean

  /** The saved product image ratio key. */
  fun imageRatioKey(): String

  /** The message to show for an access restriction (the stored restriction text); may be empty. */
  fun accessRestrictionMessage(): String

  /** The message to show for an access restriction; the same as [accessRestrictionMessage]. */
  fun excessiveAccessMessage(): String = accessRestrictionMessage()

  /** Whether favorites are loading: true when a fetch starts, false when it ends (see BaseUseCase). */
  fun observeLoading(): Observable<Boolean> = networkStatus()
}
