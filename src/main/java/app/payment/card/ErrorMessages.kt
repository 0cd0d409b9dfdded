package app.payment.card

import app.login2.PaymentBaseViewModel

/**
 * The message shown for this failure on the payment screens, see
 * PaymentBaseViewModel.toErrorMessageRes.
 */
internal fun Throwable.toErrorMessageRes(): Int? = PaymentBaseViewModel.toErrorMessageRes(this)
