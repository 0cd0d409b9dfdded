package app.payment.card

import com.dorritor.my.catalogue.R

/**
 * Card brands told apart by the number's leading digits. groups is how the digits are split by
 * spaces for display; numberLength is the length of a complete number as displayed, spaces
 * included. UNKNOWN has no brand image (imageRes 0) and takes up to sixteen digits in fours.
 */
enum class CardBrand(private val groups: IntArray, val imageRes: Int) {
    VISA(intArrayOf(4, 4, 4, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    MASTER(intArrayOf(4, 4, 4, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    JCB(intArrayOf(4, 4, 4, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    AMEX(intArrayOf(4, 6, 5), R.drawable.lib_payment_ic_creditcard_account_payment),
    DINERS(intArrayOf(4, 6, 4), R.drawable.lib_payment_ic_creditcard_account_payment),
    UNKNOWN(intArrayOf(4, 4, 4, 4), 0);

    /** The brand's name as shown before a card's last digits; empty for UNKNOWN. */
    val displayName: String
        get() = if (this == UNKNOWN) "" else name

    val numberLength: Int
        get() = groups.sum() + groups.size - 1

    /**
     * Keeps the digits of input and puts a space after each full group, e.g. "4111111111111111"
     * gives "4111 1111 1111 1111". Digits past the last group are kept, so the caller caps the
     * length.
     */
    fun getFormattedNumber(input: String): String {
        val digits = input.filter { it.isDigit() }
        val out = StringBuilder()
        var start = 0
        for (size in groups) {
            if (start >= digits.length) break
            if (start > 0) out.append(' ')
            val end = minOf(start + size, digits.length)
            out.append(digits, start, end)
            start = end
        }
        if (start < digits.length) out.append(digits, start, digits.length)
        return out.toString()
    }

    companion object {
        fun find(number: String): CardBrand {
            val digits = number.filter { it.isDigit() }
            val two = digits.take(2).toIntOrNull() ?: -1
            val three = digits.take(3).toIntOrNull() ?: -1
            val four = digits.take(4).toIntOrNull() ?: -1
            return when {
                digits.startsWith("4") -> VISA
                two in 51..55 || (digits.length >= 4 && four in 2221..2720) -> MASTER
                digits.length >= 4 && four in 3528..3589 -> JCB
                two == 34 || two == 37 -> AMEX
                two == 36 || two == 38 || two == 39 || (digits.length >= 3 && three in 300..305) -> DINERS
                else -> UNKNOWN
            }
        }
    }
}
