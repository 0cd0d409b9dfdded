/*
 * Relays biometric prompt outcomes to a PaymentCardFragment's view model. An error or a failed
 * attempt marks it unauthenticated, while a success marks it authenticated and requests a fresh
 * payment code.
 */
package app.payment.dialog

import app.dialog2.BiometricPromptHelper
import app.logging.Logger
import androidx.biometric.BiometricPrompt.AuthenticationResult
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment

class BiometricAuthCallback(
    private val fragment: PaymentCardFragment
) : BiometricPromptHelper.AuthListener {
    override fun onError(errString: CharSequence) {
        Logger.debug("PaymentCardFragment\u3000onAuthenticationError")
        fragment.viewModel.setAuthenticated(isAuthenticated = false)
    }

    override fun onFailed() {
        Logger.debug("PaymentCardFragment onAuthenticationFailed")
        fragment.viewModel.setAuthenticated(isAuthenticated = false)
    }

    override fun onSuccess(result: AuthenticationResult) {
        Logger.debug("PaymentCardFragment onAuthenticationSucceeded")
        // Only success sets this fragment flag; error and failure leave it as it was.
        fragment.authenticationSuccessed = true
        fragment.viewModel.setAuthenticated(isAuthenticated = true)
        fragment.viewModel.refreshPaymentCode(isAuthenticated = true)
    }
}
