/*
 * Re-checks the observed phone number on each change. It sets the view model's isSending flag to
 * the inverse of validity and then asks the view model to validate.
 */
package app.di3

class PhoneNumberChangeListener(
    private val holder: androidx.databinding.Observable,
    private val viewModel: SmsAuthViewModel
) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
        when(sender) {
            // Only an ObservableField sender carries the number; any other sender is rejected.
            !is androidx.databinding.ObservableField<*> -> throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder")
            else -> {
                // A null value becomes an empty string, which counts as valid.
                val phoneNumber = sender.get() as String? ?: ""
                // Short input still counts as valid while it is being typed. Fewer than three
                // characters is valid, and so is a 070, 080 or 090 prefix with fewer than eleven
                // characters. Any other prefix fails. From eleven characters on, the text must
                // match exactly, so 09012345678 passes and 090123456789 fails.
                val valid =
                    if (phoneNumber.length >= 3)
                        if (phoneNumber.startsWith("070") || phoneNumber.startsWith("080") || phoneNumber.startsWith("090"))
                            if (phoneNumber.length >= 11)
                                phoneNumber.matches(Regex("^0[789]0\\d{8}$"))
                            else true
                        else false
                    else true
                viewModel.isSending.set(!valid)
                viewModel.validatePhoneNumber()
            }
        }
    }
}
