/*
 * A two-button confirmation dialog for leaving the app membership. The secondary button only
 * dismisses it, and the primary button opens WithdrawActivity and then dismisses.
 */
package account.settings

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import app.binding.TwoButtonBinding5

class WithdrawPaymentDialogFragment : DialogFragment() {

    lateinit var viewModel: AccountSettingsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The provider is keyed on the parent fragment, so the dialog gets the same view model
        // instance as its parent. requireParentFragment throws if the dialog has no parent
        // fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(AccountSettingsViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        // The root is inflated without a parent because the AlertDialog below hosts it.
        val binding: TwoButtonBinding5 = TwoButtonBinding5.inflate(inflater, null, false)
        binding.secondaryButton.setOnClickListener { dismiss() }
        binding.primaryButton.setOnClickListener {
            WithdrawActivity.launch(requireContext())
            dismiss()
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
