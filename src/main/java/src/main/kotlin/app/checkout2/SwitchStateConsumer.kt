package app.checkout2

internal class SwitchStateConsumer(
    private val viewModel: CheckoutViewModel) : yq.e_2<Boolean> {
  override fun accept(it: Boolean) {
    // Mirrors the incoming boolean into loadingState.
    viewModel.loadingState.s(it)
  }
}
