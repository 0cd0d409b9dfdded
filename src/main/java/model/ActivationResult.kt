package model

/** The outcome of registering the customer access token, which starts an account registration. */
typealias ActivationResult = app.payment.model.CustomerTokenResult
