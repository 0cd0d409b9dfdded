/*
 * Shows a custom-view alert dialog that shares the parent fragment's CheckoutViewModel. The icon
 * closes the dialog. The action button clears the retail store id but leaves the dialog open.
 * However the dialog is dismissed, it first pushes NotSupported into the view model's
 * errorSubject.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.checkout2.CheckoutViewModel
import config.NotSupported
import app.binding.ImageButtonBinding
import app.di.FragmentInjectable

class CheckinCompleteDialog : DialogFragment(), FragmentInjectable {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CheckoutViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the parent fragment, so both share one instance; viewModelFactory must be set
        // before this runs.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CheckoutViewModel::class.java]
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.errorSubject.onNext(NotSupported)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ImageButtonBinding.inflate(LayoutInflater.from(requireContext()))
        binding.iconView.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener { viewModel.setRetailStoreId(null) }
        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .create()
    }
}
