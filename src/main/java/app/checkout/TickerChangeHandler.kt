/*
 * Flags the ticker as changed whenever an emitted ticker string differs from the key captured at
 * construction.
 */
package app.checkout

class TickerChangeHandler(
    val initialTickerString: String,
    val viewModel: MembershipViewModel
) : (String) -> Unit {

    override fun invoke(oldTickerString: String) {
        if (initialTickerString != oldTickerString) {
            viewModel.isTickerChanged.set(true)
        } else {
            viewModel.isTickerChanged.set(false)
        }
    }
}
