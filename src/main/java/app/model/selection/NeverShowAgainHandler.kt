/*
 * Writes each Boolean it receives into the owner's isNearbyEnabled property.
 */
package app.model.selection

class NeverShowAgainHandler(private val owner: StoreInventoryViewModel) : Function1<Boolean, Unit> {

  override fun invoke(show: Boolean) {
    owner.isNearbyEnabled = show
  }
}
