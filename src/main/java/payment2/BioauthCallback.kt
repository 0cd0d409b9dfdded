package payment2

import app.dialog2.BiometricPromptHelper
import r.r_2

class BioauthCallback(private val fragment: CardSettingFragment) : BiometricPromptHelper.AuthListener {

    override fun onSuccess(result: r_2) {
        vt.a_2.a.a("CardSettingFragment onAuthenticationSucceeded")

        // Set before saving off so BioauthToggleListener skips its next change instead of asking
        // for authentication again.
        fragment.viewModel.authSucceeded.s(true)
        fragment.viewModel.setEnabled(false)
    }

    override fun onError(errString: CharSequence) {
        vt.a_2.a.a("CardSettingFragment\u3000onAuthenticationError")
        fragment.viewModel.setEnabled(true) // 失敗したのでToggle状態を戻す
        // The toggle refresh touches views, so it is run on the UI thread.
        fragment.requireActivity().runOnUiThread {
            // Toggleの状態を元に戻す
            fragment.refreshBioauthToggle()
        }
    }

    override fun onFailed() {
        vt.a_2.a.a("CardSettingFragment onAuthenticationFailed")
        fragment.viewModel.setEnabled(true) // 失敗したのでToggle状態を戻す
        fragment.requireActivity().runOnUiThread {
            // Toggleの状態を元に戻す
            fragment.refreshBioauthToggle()
        }
    }
}
