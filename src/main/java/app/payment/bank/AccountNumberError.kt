/*
 * Lists the error states of the account number field, each tied to the string resource shown for
 * it.
 */
package app.payment.bank

import androidx.annotation.StringRes

import com.dorritor.my.catalogue.R

enum class AccountNumberError(@StringRes val resId: Int) {
    NONE(R.string.lib_payment_bank_input_form_account_number_error_none),
    MISSING_DIGITS(R.string.text_selnolin_error_bank_account_number_01),
    NO_CONFIRMATION(R.string.text_selnolin_error_bank_account_number_02);
}
