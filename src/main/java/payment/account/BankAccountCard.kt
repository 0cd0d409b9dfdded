package payment.account

/** A registered bank account; accountName is its holder's name. */
class BankAccountCard(id: String, title: String?, val accountNumber: String, val accountName: String) :
    PaymentCard(id, title) {

    override val type: CardType get() = CardType.BANK_ACCOUNT
}
