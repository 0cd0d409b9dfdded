/*
 * Turns off the presenter's refreshing state when invoked; ErrorHandler passes it as a failure
 * resolution.
 */
package app.remoteconfig2

class HideLoadingAction(private val viewModel: StartupPresenter) : Function0<Unit> {
  override fun invoke() {
    viewModel.setRefreshing(false)
  }
}
