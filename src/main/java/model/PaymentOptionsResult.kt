package model

/** The payment-options answer: the registered payment accounts. */
typealias PaymentOptionsResult = app.payment.model.PaymentAccounts
