package app.payment.domain

/**
 * A payment account's kind; its name is the type the payment API takes, as in
 * LinkedPaymentType.
 */
enum class AccountType {
    BANK_ACCOUNT,
    CREDIT_CARD,
    D_PAY
    ;

    /** The type as the payment API takes it: its name. */
    val code: String get() = name
}
