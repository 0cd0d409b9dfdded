/*
 * Writes a (text, cursor index) pair into the expiry field, text first so the index applies to the
 * new text; runCatching drops any exception.
 */
package app.payment.card

class ApplyExpiryText(private val fragment: CardRegistrationFragment) : (Pair<String, Int>) -> Unit {
    override fun invoke(pair: Pair<String, Int>) {
        runCatching {
            fragment.binding.expiryInput.setText(pair.first)
            fragment.binding.expiryInput.setSelection(pair.second)
        }
    }
}
