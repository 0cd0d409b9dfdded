package databinding

/**
 * Binding of layout dialog_store_checkin: the layout catalogue binds it with CheckInStoreBinding, whose generated class stands as app.binding.BaseCheckInStoreBinding.
 */
typealias BaseCheckInStoreBinding = app.binding.BaseCheckInStoreBinding
