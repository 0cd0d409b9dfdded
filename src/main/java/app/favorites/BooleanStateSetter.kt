/*
 * Stores each premium-user value into the view model's premium state holder.
 */
package app.favorites

class BooleanStateSetter(val backInStockViewModel: BackInStockViewModel): (Boolean) -> Unit {
  override fun invoke(premiumUser: Boolean) {
    backInStockViewModel.premiumStateSubject.set(premiumUser)
  }
}
