package app.payment.model

/** The activation body, as the card registration names it. */
typealias ActivationData = model.PaymentActivation
