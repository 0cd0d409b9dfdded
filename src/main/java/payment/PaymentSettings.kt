package payment

/** What the card list may offer: d-pay registration, and whether identification is needed first. */
data class PaymentSettings(val dpayEnabled: Boolean, val verificationRequired: Boolean)
