package payment.account

import app.payment.domain.AccountType
import java.io.Serializable

/**
 * A registered payment account as the card list shows it. id is its designated code; isDefault
 * marks the account chosen for payments.
 */
abstract class PaymentCard(val id: String, val title: String?) : Serializable {

    abstract val type: CardType

    var isDefault: Boolean = false

    var isSelected: Boolean = false

    val selected: Boolean get() = isSelected

    val cardId: String? get() = id

    val account: AccountType get() = type.accountType

    val paymentType: CardType get() = type

    /** The detail the payment code carries for this account: its account type. */
    val cardDetail: AccountType get() = account

    /** The text of the payment QR code: the account's id once it is the default account, null before. */
    val qrCodeText: String? get() = if (isDefault) id else null
}
