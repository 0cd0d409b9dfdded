/*
 * Bottom sheet with two buttons, each wired in setupDialog to a click object built from this
 * fragment, while onAttach fetches the ProductDetailViewModel2 shared with the parent fragment.
 * The base class inflates TwoButtonBinding3 inside super.setupDialog, so binding can only be used
 * after that call.
 */
package app.backinstock.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.binding.TwoButtonBinding3
import app.binding2.setClickListenerOrDisable
import app.clicks.ClickDispatcher
import app.di.FragmentInjectable
import app.payment.dialog.ClickHandler
import app.product5.ProductDetailViewModel2
import app.ui.bottomsheet.BindingBottomSheetDialogFragment
import javax.inject.Inject

class LoginDialogFragment : BindingBottomSheetDialogFragment<TwoButtonBinding3>(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ProductDetailViewModel2

    companion object {
        const val DEFAULT_ARG = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): TwoButtonBinding3 =
        TwoButtonBinding3.inflate(inflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val factory = viewModelFactory
        // Scoped to the parent fragment, so both share one instance; requireParentFragment throws
        // if this dialog was not shown from inside a fragment.
        viewModel = ViewModelProvider(requireParentFragment(), factory)[ProductDetailViewModel2::class.java]
    }

    override fun setupDialog(dialog: Dialog, i: Int) {
        super.setupDialog(dialog, i)

        binding.let {
            setClickListenerOrDisable(ClickHandler(this, 4), it.secondButton)
            setClickListenerOrDisable(ClickDispatcher(this, 10), it.firstButton)
        }
    }
}
