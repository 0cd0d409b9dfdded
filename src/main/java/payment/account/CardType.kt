package payment.account

import app.payment.domain.AccountType

/** The kind of a registered payment account, with the account type the payment API takes for it. */
enum class CardType(val accountType: AccountType) {
    CREDIT_CARD(AccountType.CREDIT_CARD),
    BANK_ACCOUNT(AccountType.BANK_ACCOUNT),
    D_PAY(AccountType.D_PAY);

    fun getDisplayName(): String = name
}
