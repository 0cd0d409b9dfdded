package payment2

import com.dorritor.my.catalogue.R
import payment.account.CardType
import payment.account.PaymentCard

/**
 * The rows of the option sheet, as parallel lists of titles and images: NORMAL for a card that is
 * not the default (make default, remove), DEFAULT for the default one (settings, remove), ADD for
 * the ways to add a payment method (bank, d-pay, credit card).
 */
enum class CardOptionType(var titles: List<Int>, var images: List<Int>) {
    NORMAL(
        listOf(R.string.text_selnolin_settings_option, R.string.text_selnolin_remove),
        listOf(R.drawable.lib_payment_ic_creditcard_account_payment, R.drawable.lib_payment_ic_menu_close)
    ),
    DEFAULT(
        listOf(R.string.text_selnolin_settings_option, R.string.text_selnolin_remove),
        listOf(R.drawable.lib_payment_ic_store, R.drawable.lib_payment_ic_menu_close)
    ),
    ADD(
        listOf(PaymentMethod.BANK.title, PaymentMethod.DPAY.title, PaymentMethod.CREDITCARD.title),
        listOf(PaymentMethod.BANK.image, PaymentMethod.DPAY.image, PaymentMethod.CREDITCARD.image)
    );

    /** The image of the account's own kind. */
    fun getNormalImageRes(account: PaymentCard): Int = when (account.type) {
        CardType.CREDIT_CARD -> PaymentMethod.CREDITCARD.image
        CardType.BANK_ACCOUNT -> PaymentMethod.BANK.image
        CardType.D_PAY -> PaymentMethod.DPAY.image
    }
}
