/*
 * Bottom sheet that binds its own login view model to a layout, starts the region check and routes
 * two event streams. An error event opens the privacy policy, and a close event opens the terms
 * address from the navigator's url source under a localized title. Either event dismisses the
 * sheet, and both subscriptions are held until the fragment is destroyed.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ThreeTextBinding
import app.login4.LoginViewModel
import app.di.FragmentInjectable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import navigation.Navigator

class TermsOfUseDialog : BottomSheetDialogFragment(), FragmentInjectable {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ThreeTextBinding

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, not the activity, so this view model is created for this sheet
        // and cleared with it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    /**
     * Subscriptions from setupDialog outlive the view and end only here.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_termsofuse_privacypolicy, null, false)
        binding.viewModel = viewModel

        viewModel.checkRegionAndSubscribe()

        // The handler ignores the event value; any error event leads to the privacy policy.
        viewModel.errorEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    navigator.openPrivacyPolicy()
                    dismiss()
                }
                .addTo(disposables)

        viewModel.closeEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The title string is read through the navigator's activity, not this
                    // fragment's context.
                    navigator.openUrl(
                            url = navigator.urls.getTermsUrl(),
                            title = navigator.activity.getString(R.string.text_termsof_conditions)
                    )
                    dismiss()
                }
                .addTo(disposables)

        // The binding root becomes the dialog's content only after both subscriptions exist.
        dialog.setContentView(binding.root)
    }


}
