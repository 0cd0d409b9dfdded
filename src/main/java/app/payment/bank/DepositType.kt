/*
 * Deposit types, each with a display label and the two codes codeCSP and codeBFF. NONE has empty
 * codes and is not offered in the picker list.
 */
package app.payment.bank

import androidx.annotation.StringRes

import com.dorritor.my.catalogue.R

import java.io.Serializable

enum class DepositType(@StringRes val resId: Int, val codeCSP: String, val codeBFF: String) :
    Serializable {
    NONE(R.string.lib_payment_bank_input_form_deposit_type_none, "", ""),
    SAVINGS(R.string.text_selnolin_deposit_type_ordinary_deposit_label, "1", "SAVINGS_ACCOUNT"),
    CHECKING(R.string.text_selnolin_deposit_type_current_account, "2", "CHECKING_ACCOUNT");
}
