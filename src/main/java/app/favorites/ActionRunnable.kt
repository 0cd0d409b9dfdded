package app.favorites

import app.catalogue.BaseUseCase
import app.login.LoginUseCaseImpl
import app.product5.ProductDetailViewModel

/**
 * [first] holds the product id (modes 0 and 2) or the location header URL (mode 1);
 * [second] holds the product name or the redirect URL.
 */
class ActionRunnable(
  private val owner: BaseUseCase,
  private val first: String,
  private val second: String,
  private val mode: Int
): yq.a_2 {

  /**
   * Always mode 1, with the id given before the owner.
   */
  constructor(first: String, owner: LoginUseCaseImpl, second: String): this(owner, first, second, 1)

  override fun run() {
    // Each mode casts owner to a different type, so a wrong owner throws ClassCastException.
    when (mode) {
      0 -> {
        val favoritesPresenter = owner as FavoritesPresenter
        favoritesPresenter.appsFlyerManager.trackWishListAdd(first, second)
      }
      1 -> {
        val loginUseCaseImpl = owner as LoginUseCaseImpl
        // An empty location header means the second value is published as the basket id instead.
        if (first.isEmpty()) {
          loginUseCaseImpl.basketIdSubject.c(second)
        } else {
          loginUseCaseImpl.locationHeaderSubject.c(first)
        }
      }
      else -> {
        val productDetailViewModel = owner as ProductDetailViewModel
        productDetailViewModel.appsFlyerManager.trackWishListAdd(first, second)
      }
    }
  }
}
