/*
 * Logs add-to-basket failures as Timber warnings through one shared LOGGER instance.
 */
package app.favorites

class AddToBasketErrorLogger: (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    timber.log.Timber.w(t, "addedBasket error")
  }

  companion object {
    val LOGGER = AddToBasketErrorLogger()
  }
}
