/*
 * Receives the biometric prompt results for the card settings screen and writes them back into the
 * fragment's view model. On success it marks authentication as passed and turns the setting off.
 * On error or failure it turns the setting back on and refreshes the toggle on the UI thread, so
 * the switch shows the stored state again.
 */
package payment2

import app.dialog2.BiometricPromptHelper
import androidx.biometric.BiometricPrompt

class BioauthCallback(private val fragment: CardSettingFragment) : BiometricPromptHelper.AuthListener {

    override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
        timber.log.Timber.d("CardSettingFragment onAuthenticationSucceeded")

        // Set before setEnabled so that BioauthToggleListener's next call sees the flag, clears
        // it, and saves or checks nothing for that one change.
        fragment.viewModel.authSucceeded.set(true)
        fragment.viewModel.setEnabled(false)
    }

    override fun onError(errString: CharSequence) {
        timber.log.Timber.d("CardSettingFragment\u3000onAuthenticationError")
        fragment.viewModel.setEnabled(true) // 失敗したのでToggle状態を戻す
        fragment.requireActivity().runOnUiThread {
            // Toggleの状態を元に戻す
            fragment.refreshBioauthToggle()
        }
    }

    override fun onFailed() {
        timber.log.Timber.d("CardSettingFragment onAuthenticationFailed")
        fragment.viewModel.setEnabled(true) // 失敗したのでToggle状態を戻す
        fragment.requireActivity().runOnUiThread {
            // Toggleの状態を元に戻す
            fragment.refreshBioauthToggle()
        }
    }
}
