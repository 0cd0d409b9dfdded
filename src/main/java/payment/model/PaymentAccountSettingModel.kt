/*
 * Holds a single required device identifier for payment account settings.
 */
package payment.model

data class PaymentAccountSettingModel(
    val deviceId: String
)
