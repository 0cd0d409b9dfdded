/*
 * Reformats the card number field after each change. It detects the brand from the raw input,
 * formats and truncates the text to that brand's length, works out where the cursor should land,
 * and publishes the results through view model subjects. The previous formatted text in
 * cardNumberText is compared with the current input to tell insertions from deletions, then
 * overwritten, so it holds the last output for the next call.
 */
package app.payment.card

import app.error2.SharedHolder
import kotlin.math.min

class CardNumberFormatter(private val fragment: CardRegistrationFragment) : (SharedHolder) -> Unit {
    override fun invoke(p1: SharedHolder) {
        val viewModel = fragment.viewModel
        val selectionStart = fragment.binding.cardNumberInput.selectionStart
        val inputStr = viewModel.cardNumber.get().orEmpty()

        var cardType = CardBrand.find(inputStr)
        var formattedInput = cardType.getFormattedNumber(inputStr)
        val inputLength = cardType.numberLength

        // Cuts the formatted text to the brand's numberLength, so extra typed characters are
        // dropped.
        formattedInput = formattedInput.subSequence(0, min(inputLength, formattedInput.length))
            .toString()

        val originalLength = inputStr.length
        val modifiedLength = viewModel.cardNumberText.length
        val range = selectionStart..selectionStart
        // A cursor at or past the input end goes to the formatted end. After an insertion that
        // lands on a space, selectionStart 4 becomes 5. After a deletion at a space, the character
        // before the cursor is removed too, the text is reformatted and the cursor steps back to
        // 4.
        var newSelectionStart = when {
            originalLength <= selectionStart -> formattedInput.length
            modifiedLength < originalLength && formattedInput.slice(range) == " " -> selectionStart + 1
            modifiedLength > originalLength && formattedInput.slice(range) == " " -> {
                // Deleting at a separator also removes the digit in front of it
                val start = selectionStart - 1
                val end = selectionStart
                val remaining = inputStr.removeRange(start, end)
                cardType = CardBrand.find(remaining)
                formattedInput =
                    cardType.getFormattedNumber(remaining)
                start
            }
            else -> selectionStart
        }
        viewModel.cardNumberText = formattedInput

        when (formattedInput.length >= 7) {
            true -> viewModel.cardNumberValidity.set(cardType == CardBrand.UNKNOWN)
            false -> viewModel.cardNumberValidity.set(false)
        }
        viewModel.cardBrandId.set(cardType.imageRes)

        if (inputStr != formattedInput) {
            // Emits only when formatting changed the text, so a pass over already formatted text
            // emits nothing.
            viewModel.errorSubject2.onNext(Pair(formattedInput, newSelectionStart))
        }

        if (formattedInput.length == inputLength) {
            // Signals that the number reached its brand's full length.
            viewModel.closeSubject.onNext(SharedHolder)
        }
        viewModel.updateSubmitEnabled()
    }
}
