/*
 * A no-argument callback that triggers the host activity's back press.
 */
package app.product2

class OnBackPressedAction(
  val owner: ProductDetailFragment
) : () -> Unit {

  override fun invoke() {
    owner.requireActivity().onBackPressed()
  }
}
