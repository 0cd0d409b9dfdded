/*
 * Sets errorState to the inverse of each received flag: true stores false.
 */
package basket.purchase

internal class NegatedFlagSetter(private val viewModel: PurchaseViewModel) : Function1<Boolean, Unit> {
    override public fun invoke(it: Boolean) {
        viewModel.errorState.set(!it)
    }
}
