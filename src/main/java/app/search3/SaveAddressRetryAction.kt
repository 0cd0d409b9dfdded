/*
 * Captures a presenter and its save arguments so code that takes a plain () -> Unit can rerun that
 * save later.
 */
package app.search3

/** Repeats [SearchPresenter.saveAddress] with the captured arguments. */
class SaveAddressRetryAction(
    val owner: SearchPresenter,
    val addressInfo1: String?,
    val addressInfo2: String?,
    val key: String
) : () -> Unit {
    override fun invoke() {
        owner.saveAddress(addressInfo1, addressInfo2, key)
    }
}
