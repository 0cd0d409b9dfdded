/*
 * Dialog that binds the activity's login view model to a caution layout, starts the region check
 * when built, and dismisses itself after a success event. The success stream is debounced by a
 * resource delay and observed on the main thread. That subscription is held in a composite cleared
 * only when the fragment is destroyed.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ButtonTextBinding
import app.login4.LoginViewModel
import app.di.FragmentInjectable
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoginCautionDialog : DialogFragment(), FragmentInjectable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: LoginViewModel

    lateinit var binding: ButtonTextBinding

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity scope makes this the same instance that other fragments of the activity get.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)
    }


    /**
     * Subscriptions made in onCreateDialog are ended here, at fragment destruction, not with the
     * dialog's view.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_login_caution, null, false)
        binding.viewModel = viewModel

        // Runs on every dialog creation, so each newly built dialog starts the check again.
        viewModel.checkRegionAndSubscribe()

        // Only the last success in a burst gets through, once the delay passes with no further
        // success.
        val durationLong = resources.getInteger(R.integer.delay_ripple).toLong()
        viewModel.successEvents
                .debounce(durationLong, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                }
                .addTo(disposables)
        // The inflated binding root is the whole content of a plain alert dialog.
        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .create()
    }
}
