package app.di3

class PhoneNumberChangeListener(
    private val holder: h1.k_2,
    private val viewModel: SmsAuthViewModel
) : h1.k_2.a_2() {
    override fun e(propertyId: Int, sender: h1.k_2) {
        when(sender) {
            // Only an h1.o_2 sender carries the number; any other sender is rejected.
            !is h1.o_2<*> -> throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder")
            else -> {
                // A null value counts as empty, so it is treated as valid.
                val phoneNumber = sender.b as String? ?: ""
                // Under 3 characters, the number stays valid. After that it must start with 070,
                // 080 or 090. From 11 characters on, it must be exactly 11 digits, so "0901234567"
                // passes and "090123456789" fails.
                val valid =
                    if (phoneNumber.length >= 3)
                        if (phoneNumber.startsWith("070") || phoneNumber.startsWith("080") || phoneNumber.startsWith("090"))
                            if (phoneNumber.length >= 11)
                                phoneNumber.matches(Regex("^0[789]0\\d{8}$"))
                            else true
                        else false
                    else true
                viewModel.isSending.s(!valid)
                viewModel.validatePhoneNumber()
            }
        }
    }
}
