/*
 * Moves focus from the expiry field to the CVV field only when the cursor is at or past the end of
 * the expiry text, so edits in the middle keep focus.
 */
package app.payment.card

import app.error2.SharedHolder

internal class FocusOnCursorAtEnd(private val fragment: CardRegistrationFragment) :
    (SharedHolder) -> Unit {
    override fun invoke(p1: SharedHolder) {
        val text = fragment.binding.expiryInput.text.toString()
        if (text.length <= fragment.binding.expiryInput.selectionStart) {
            fragment.binding.cvvInput.requestFocus()
        }
    }
}
