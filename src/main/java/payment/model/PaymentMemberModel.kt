/*
 * Pairs a required member identifier with a required basket identifier.
 */
package payment.model

data class PaymentMemberModel(
    val memberId: String,
    val basketId: String
)
