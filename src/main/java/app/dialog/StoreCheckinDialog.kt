/*
 * Shows the store check-in view bound to the parent fragment's BarcodeScanViewModel, with the
 * store id and name read from its arguments. It closes itself when the view model reports check-in
 * success or failure, and both reports pass through the double-click tracker. The subscriptions
 * sit in one CompositeDisposable until onDestroy. Any dismissal signals the view model's
 * onErrorDismissed subject.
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
import app.barcode.BarcodeScanViewModel
import config.NotSupported
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import databinding.BaseCheckInStoreBinding
import app.di.FragmentInjectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class StoreCheckinDialog : DialogFragment(), FragmentInjectable {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BarcodeScanViewModel
    lateinit var binding: BaseCheckInStoreBinding
    /**
     * Must be set before onCreateDialog, which subscribes to its debounced stream.
     */
    lateinit var doubleClickPreventer: VisibilityTracker
    private val disposables: CompositeDisposable = CompositeDisposable()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[BarcodeScanViewModel::class.java]
    }

    override fun onDestroy() {
        // Ends the tracker and check-in subscriptions; they outlive dismissal and stop only here.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires on every dismissal, including the success and failure paths below.
        viewModel.onErrorDismissed().onNext(NotSupported)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BaseCheckInStoreBinding.inflate(LayoutInflater.from(requireContext()))
        binding.vm = viewModel
        // Missing arguments bind empty strings instead of null.
        binding.storeId = arguments?.getString(ARG_STORE_ID) ?: ""
        binding.storeName = arguments?.getString(ARG_STORE_NAME) ?: ""
        // Subscribed here so the tracker runs for the dialog's lifetime; the returned disposable
        // joins the others.
        doubleClickPreventer.observeDebounced().addTo(disposables)
        // Success and failure both close the dialog. Both pass through the same tracker, and
        // dismiss runs on the main thread; on success store mode is already shown over the scan screen.
        viewModel.onCheckinSucceeded().preventDoubleClick(doubleClickPreventer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { dismissAllowingStateLoss() }).addTo(disposables)
        // dismissAllowingStateLoss lets the close go through even after the fragment's state has
        // been saved.
        viewModel.onCheckinFailed().preventDoubleClick(doubleClickPreventer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { dismissAllowingStateLoss() }).addTo(disposables)
        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .create()
    }

    companion object {
        const val ARG_STORE_ID: String = "ARG_STORE_ID"
        const val ARG_STORE_NAME: String = "ARG_STORE_NAME"

        /**
         * Both values must be non-null here; onCreateDialog still guards against missing
         * arguments.
         */
        fun newInstance(storeId: String, storeName: String) = StoreCheckinDialog().apply {
            arguments = android.os.Bundle().apply {
                putString(ARG_STORE_ID, storeId)
                putString(ARG_STORE_NAME, storeName)
            }
        }
    }
}
