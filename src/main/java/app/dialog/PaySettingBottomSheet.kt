package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.checkout2.CheckoutViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import config.NotSupported
import app.config.autoCleared
import databinding.DialogPaySettingBottomSheetBinding
import databinding.actionButton
import databinding.iconView
import app.di.FragmentInjectable
import navigation.Navigator
import navigation.goToPaySetting

class PaySettingBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {
    @JvmField var dependency: Navigator? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The injected navigator; set before the sheet is shown. */
    val navigator: Navigator
        get() = dependency!!
    private lateinit var viewModel: CheckoutViewModel
    private var binding: DialogPaySettingBottomSheetBinding by autoCleared()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so this shares one CheckoutViewModel with other screens there.
        // viewModelFactory must be set before this runs, or lateinit throws.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutViewModel::class.java]
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Emitted before super, so the view model hears of every dismissal, by the close icon or
        // any other way.
        viewModel.errorSubject.onNext(NotSupported)
        super.onDismiss(dialog)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Null when no destination argument was given; passed on as is.
        val checkoutConfig = arguments?.getString(ARG_DESTINATION)
        binding = DialogPaySettingBottomSheetBinding.inflate(LayoutInflater.from(context))
        // dependency must be set before the button is tapped, or !! throws.
        // The sheet closes as its step opens; it closes first, as
        // the membership step takes the store mode, whose sheet this is, off the screen.
        binding.actionButton.setOnClickListener {
            dismiss()
            dependency!!.goToPaySetting(requireContext(), checkoutConfig)
        }
        binding.iconView.setOnClickListener { dismiss() }
        dialog.setContentView(binding.root)
    }

    companion object {
        const val ARG_DESTINATION = "destination"

        /** The sheet for the destination its button goes to (see goToPaySetting). */
        fun newInstance(destination: String?) = PaySettingBottomSheet().apply {
            arguments = android.os.Bundle().apply { putString(ARG_DESTINATION, destination) }
        }
    }
}
