/*
 * Reformats the expiry field after each change with CardRegisterViewModel.formatExpiry and places
 * the cursor around the "/" separator. expiryText holds the previous formatted value. Comparing
 * its length with the raw input tells whether characters were added or removed, and it is
 * overwritten with the new result for the next call.
 */
package app.payment.card

import app.error2.SharedHolder
import app.ui.extensions.isValidMonth

class ExpiryDateFormatter(private val fragment: CardRegistrationFragment) : (SharedHolder) -> Unit {
    override fun invoke(p1: SharedHolder) {
        val viewModel = fragment.viewModel
        val selectionStart = fragment.binding.expiryInput.selectionStart
        val inputStr = viewModel.expiry.get().orEmpty()

        var formattedInput = CardRegisterViewModel.formatExpiry(inputStr)
        val originalLength = inputStr.length
        val modifiedLength = viewModel.expiryText.length
        val range = selectionStart..selectionStart
        val newSelectionStart = when {
            // A cursor at the end jumps to the formatted end. On an insertion where "/" sits at
            // selectionStart 2, the cursor becomes 3. On a deletion at "/", the preceding
            // character is removed too and the cursor steps back one.
            originalLength <= selectionStart -> formattedInput.length
            modifiedLength < originalLength && formattedInput.slice(range) == "/" -> selectionStart + 1
            modifiedLength > originalLength && formattedInput.slice(range) == "/" -> {
                // Deleting at the separator also removes the digit in front of it
                val start = selectionStart - 1
                val end = selectionStart
                formattedInput =
                    CardRegisterViewModel.formatExpiry(inputStr.removeRange(start, end))
                start
            }
            else -> selectionStart
        }
        viewModel.expiryText = formattedInput

        viewModel.cvvValidity.set(!isValidMonth(formattedInput))

        if (inputStr != formattedInput) {
            // Emitted only when formatting changed the text.
            viewModel.errorCodeSubject.onNext(Pair(formattedInput, newSelectionStart))
        }

        if (formattedInput.length == 5) {
            // Five formatted characters count as a complete expiry.
            viewModel.backSubject.onNext(SharedHolder)
        }

        viewModel.updateSubmitEnabled()
    }
}
