/*
 * Moves focus from the CVV field to the cardholder field only when the cursor is at or past the
 * end of the CVV text, so edits in the middle keep focus.
 */
package app.payment.card

import app.error2.SharedHolder

internal class FocusNextFromSecondField(private val fragment: CardRegistrationFragment) :
    (SharedHolder) -> Unit {
    override fun invoke(p1: SharedHolder) {
        val text = fragment.binding.cvvInput.text.toString()
        if (text.length <= fragment.binding.cvvInput.selectionStart) {
            fragment.binding.cardholderInput.requestFocus()
        }
    }
}
