/*
 * Shows a confirmation dialog about a model change and shares PaymentCardViewModel with its parent
 * fragment. One callback records the change through the view model's data manager, and the other
 * runs the caller's optional onConfirm.
 */
package app.payment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog2.PaymentDialogFragment
import app.factory.ViewModelHost
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.kotlin.addTo

class ModelChangeConfirmDialog(
    private val onConfirm: (() -> Unit)? = null,
    private val cancelable: Boolean = true
) : PaymentDialogFragment(), ViewModelHost {

    /**
     * Must be assigned before onAttach reads it, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: PaymentCardViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Share the ViewModel scoped to the parent fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[PaymentCardViewModel::class.java]
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // The setModelChanged subscription is added to viewModel.disposables, and a null onConfirm
        // makes the second callback do nothing.
        return createDialogWithMessageRes(
            R.string.text_selnolin_model_change_new_title,
            R.string.text_selnolin_model_change_new_description,
            R.string.text_ok,
            { viewModel.paymentDataManager.setModelChanged(true).subscribe().addTo(viewModel.disposables) },
            { onConfirm?.invoke() },
            cancelable
        )
    }
}
