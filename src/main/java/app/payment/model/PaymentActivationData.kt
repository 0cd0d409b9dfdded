package app.payment.model

/** The activation body, as the payment data manager names it. */
typealias PaymentActivationData = model.PaymentActivation
