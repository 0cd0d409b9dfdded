/*
 * Bottom sheet that binds the activity-scoped EventViewModel as the layout's item and closes when
 * its events stream emits. The fragment lifecycle runs onAttach before setupDialog, so viewModel
 * is set by the time setupDialog reads it.
 */
package app.backinstock.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.binding.ButtonBinding
import app.di.FragmentInjectable
import app.product5.EventViewModel
import app.ui.bottomsheet.BindingBottomSheetDialogFragment
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RegisterCompletedDialogFragment : BindingBottomSheetDialogFragment<ButtonBinding>(),
    FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: EventViewModel

    /**
     * The passed inflater is ignored. A new inflater is built from requireContext() instead.
     */
    override fun inflateBinding(inflater: LayoutInflater): ButtonBinding {
        return ButtonBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val factory = viewModelFactory
        // Scoped to the activity, so any fragment of that activity that uses the same factory gets
        // this instance and its events.
        viewModel = ViewModelProvider(requireActivity(), factory)[EventViewModel::class.java]
    }

    override fun setupDialog(dialog: Dialog, i: Int) {
        super.setupDialog(dialog, i)
        binding.let {
            // Bound before subscribing, so the layout already shows the view model if events emits
            // at once.
            it.item = viewModel
            // Any emission of events calls dismiss(). The subscription lives in disposables and ends
            // with them.
            viewModel.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    dismiss()
                }).addTo(disposables)
        }
    }
}
