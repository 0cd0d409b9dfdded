/*
 * Handles the user flipping the biometric setting switch. It logs the click, then saves the new
 * state, rejects it with an error dialog, or holds it back until authentication. Turning on needs
 * a device lock and a finished payment setup. Turning off while a device lock exists puts the
 * switch back on and emits an event asking for authentication, whose result BioauthCallback later
 * applies.
 */
package payment2

import android.widget.CompoundButton
import env.ApiEnvMode
import app.error2.SharedHolder

class BioauthToggleListener(
    private val fragment: CardSettingFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.paymentHelper.trackClick(
            label = if (isChecked) {
                "SelnolinEnableBioauth"
            } else {
                "SelnolinDisableBioauth"
            }
        )

        if (ApiEnvMode.isMock()) {
            // チェックだけ変更して戻す
            buttonView.isChecked = !isChecked
            return
        }

        // After a successful authentication, BioauthCallback sets this flag. The next change
        // clears it and passes with no checks, so only one change is skipped.
        if (fragment.viewModel.authSucceeded.get()) {
            fragment.viewModel.authSucceeded.set(false)
        } else if (isChecked) {
            // -> ONにする場合
            if (!fragment.requireContext().systemSecurityEnabled()) {
                // 端末のロック設定が未設定の場合はパスコード未設定エラー表示
                buttonView.isChecked = false
                PasscodeNotSetDialog().show(fragment.childFragmentManager, "")
                return
            }
            if (!fragment.viewModel.paymentSet.get()) {
                // 未設定の場合は設定未完了エラー表示
                buttonView.isChecked = false
                PaymentNotSetErrorDialog().show(fragment.childFragmentManager, "")
                return
            }
            // 設定済みの場合は設定の保存のみ
            fragment.viewModel.setEnabled(true)
        } else {
            // -> OFFにする場合
            if (fragment.requireContext().systemSecurityEnabled()) {
                // 端末ロック設定が済んでいる場合は認証を要求する
                buttonView.isChecked = true
                fragment.viewModel.events.onNext(SharedHolder)
                return
            }

            // 端末ロック設定が未設定の場合はそのまま設定OFF
            fragment.viewModel.setEnabled(false)
        }
    }
}
