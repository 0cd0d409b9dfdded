package app.payment.model

/** A card registered with the card SDK, as the card registration names it. */
typealias CardRegistrationResult = CardAccountResult
