/*
 * Forwards each visibility change straight to the view model's refreshState flag.
 */
package app.home

class VisibilityHandler(val viewModel: HomeViewModel) : (Boolean) -> Unit {
  override fun invoke(isVisible: Boolean) {
    viewModel.refreshState.set(isVisible)
  }
}
