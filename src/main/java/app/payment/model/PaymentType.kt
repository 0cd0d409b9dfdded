package app.payment.model

/** The kind of a payment account, as the card registration names it. */
typealias PaymentType = app.payment.domain.AccountType
