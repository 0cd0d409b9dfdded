/*
 * Copies each Boolean it receives into the filter view model's hasLocation flag.
 */
package app.model.selection

class LocationPermissionHandler(private val viewModel: StoreFilterViewModel3) :
    Function1<Boolean, Unit> {

  override fun invoke(enabled: Boolean) {
    viewModel.hasLocation.set(enabled)
  }
}
