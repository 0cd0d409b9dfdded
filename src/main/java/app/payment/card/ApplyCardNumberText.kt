/*
 * Writes a (text, cursor index) pair into the card number field, text first so the index applies
 * to the new text; runCatching drops any exception.
 */
package app.payment.card

class ApplyCardNumberText(private val fragment: CardRegistrationFragment) :
    (Pair<String, Int>) -> Unit {
    override fun invoke(pair: Pair<String, Int>) {
        runCatching {
            fragment.binding.cardNumberInput.setText(pair.first)
            fragment.binding.cardNumberInput.setSelection(pair.second)
        }
    }
}
