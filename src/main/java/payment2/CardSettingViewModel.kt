package payment2

import app.login2.PaymentBaseViewModel
import payment.PaymentDataManager

/**
 * The view model of the pay settings screen ([CardSettingFragment]); its card settings come from
 * the payment data manager.
 */
class CardSettingViewModel(
    val paymentDataManager: PaymentDataManager
) : PaymentBaseViewModel()
