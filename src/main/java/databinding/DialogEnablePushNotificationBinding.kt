package databinding

import app.binding.CheckBinding

/**
 * Binding of layout dialog_enable_push_notification: the layout catalogue binds it with BenefitCardBinding, whose generated class stands under the name CheckBinding.
 */
typealias DialogEnablePushNotificationBinding = CheckBinding
