package payment

import app.payment.model.PaymentAccounts
import payment.account.BankAccountCard
import payment.account.DPayPaymentCard
import payment.account.EmptyPaymentCard
import payment.account.PaymentCard

/** The registered accounts in the order the card list shows them: cards, bank accounts, d-pay. */
data class CardSummary(val accounts: List<PaymentCard>) {

    /** The designated code of the account marked as the default one; null when none is. */
    val defaultCardId: String? get() = accounts.firstOrNull { it.isDefault }?.id

    companion object {
        /** The account whose code equals designatedId is marked as the default one. */
        fun of(accounts: PaymentAccounts, designatedId: String): CardSummary {
            val list = ArrayList<PaymentCard>()
            accounts.creditCards?.forEach {
                list.add(EmptyPaymentCard(it.storecardDesignatedCode.orEmpty(), it.creditCardHolder, it.maskedCreditCardNo.orEmpty()))
            }
            accounts.bankAccounts?.forEach {
                list.add(BankAccountCard(it.registeredBankAccountCode.orEmpty(), it.bankCode, it.accountNo.orEmpty(), it.accountHolder.orEmpty()))
            }
            accounts.dPay?.let { list.add(DPayPaymentCard(it.docomoSpecifiedParameter, null)) }
            list.forEach { it.isDefault = designatedId.isNotEmpty() && it.id == designatedId }
            return CardSummary(list)
        }
    }
}
