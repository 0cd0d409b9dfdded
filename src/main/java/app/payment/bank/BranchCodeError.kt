/*
 * Lists the states a branch code entry can be in, each tied to its message resource.
 */
package app.payment.bank

import com.dorritor.my.catalogue.R

enum class BranchCodeError(val resId: Int) {
    NONE(R.string.lib_payment_bank_input_form_branch_code_error_none),
    MISSING_DIGITS(R.string.text_selnolin_error_branch_code),
    NO_CONFIRMATION(R.string.lib_payment_bank_input_form_branch_code_error_no_confirmation);
}
