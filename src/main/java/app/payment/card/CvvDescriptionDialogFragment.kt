/*
 * Shows the security code description in an AlertDialog bound to a CvvDescriptionViewModel that it
 * shares with its parent fragment, and dismisses itself when that view model's resultSubject
 * emits. The subscription is kept in a CompositeDisposable, which is disposed in onDestroyView.
 */
package app.payment.card

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.payment.cardform.CvvDescriptionBinding
import com.dorritor.my.catalogue.R

class CvvDescriptionDialogFragment : DialogFragment() {

    lateinit var viewModel: CvvDescriptionViewModel

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Using the parent fragment as the owner gives the dialog the same instance the parent
        // sees; requireParentFragment throws when the dialog is not hosted by a fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(CvvDescriptionViewModel::class.java)
    }

    override fun onDestroyView() {
        // Once disposed, the composite also disposes at once anything added to it later.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val binding =
            DataBindingUtil.inflate<CvvDescriptionBinding>(inflater,
                R.layout.lib_payment_fragment_card_cvv_description,null,false)

        binding.viewModel = viewModel

        // Only the next-item handler is given; the dialog closes when a result arrives.
        viewModel.resultSubject.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(onNext = { _: Any? ->
                this.dismiss()
            }).addTo(disposables)

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }
}
