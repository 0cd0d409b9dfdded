package app.dialog2

import android.text.TextUtils
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.dorritor.my.catalogue.R
import java.util.concurrent.Executors

object BiometricPromptHelper {
    private val sharedExecutor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun authenticate(fragment: Fragment, listener: AuthListener) {
        // All calls reuse one single-thread executor and hand it to the shared view model.
        val executor = sharedExecutor
        // Each override calls super first, then forwards: an error goes to onError, a failed
        // attempt to onFailed and a success to onSuccess.
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                listener.onError(errString)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                listener.onFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                listener.onSuccess(result)
            }
        }



        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }



        // The prompt shares the host activity's view model, which takes the executor and callback.
        val biometricPrompt = BiometricPrompt(fragment, executor, callback)


        val title: CharSequence? = fragment.getText(R.string.lib_payment_text_selnolin_biometricauthentication_title)
        val subtitle: CharSequence? = fragment.getText(R.string.lib_payment_text_selnolin_biometricauthentication_description)
        val negativeButtonText: CharSequence? = null
        val confirmationRequired = true
        val isDeviceCredentialAllowed = true

        val allowedAuthenticators = 0
        // The title comes from resources, and an empty title makes the call throw before anything
        // is shown.
        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        // negativeButtonText is fixed at null, so this check cannot throw. A negative button and
        // device credential are mutually exclusive.
        if (!TextUtils.isEmpty(negativeButtonText) && isDeviceCredentialAllowed) {
            throw IllegalArgumentException(
                "Negative text must not be set if device credential authentication is allowed."
            )
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title!!)
            .setSubtitle(subtitle)
            .setConfirmationRequired(confirmationRequired)
            .setDeviceCredentialAllowed(isDeviceCredentialAllowed)
            .build()

        // The prompt logs and shows nothing without a fragment manager or after
        // onSaveInstanceState, so the listener gets no callback in these cases.
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Implementations receive each result only after the base callback's own handling has run.
     */
    interface AuthListener {
        fun onSuccess(result: BiometricPrompt.AuthenticationResult)

        fun onError(errString: CharSequence)

        fun onFailed()
    }
}
