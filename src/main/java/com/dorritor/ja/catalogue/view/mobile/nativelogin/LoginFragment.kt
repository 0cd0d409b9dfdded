/*
 * Runs the login screen and routes its events. The LoginViewModel is fetched in onAttach, bound to
 * the layout in onCreateView, and its event streams are subscribed in onViewCreated. Those streams
 * open other screens through navigator, show dialogs, set showError, or finish the host activity
 * when login completes. The nested PasswordToggleListener masks or reveals the password field
 * whenever viewModel.isLoading changes. onDestroyView undoes the view-scoped setup, so each
 * onCreateView/onViewCreated pair starts from a clean set of subscriptions and callbacks.
 */
package com.dorritor.ja.catalogue.view.mobile.nativelogin

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.getBooleanStateValue
import app.binding2.requireHostActivity
import app.config.autoCleared
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.login4.LoginViewModel
import app.ui.dialog.LoginCautionDialog
import app.ui.dialog.TermsOfUseDialog
import com.dorritor.ja.catalogue.databinding.FragmentLoginBinding
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import navigation.Navigator

class LoginFragment :
    Fragment(),
    FragmentInjectable,
    TrackableScreen {

    private var binding: FragmentLoginBinding by autoCleared(this)

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    /**
     * Reused across view recreations: onDestroyView calls clear rather than dispose, so the next
     * onViewCreated can still add new subscriptions to it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the exact callback instance added to viewModel.isLoading so onDestroyView can remove
     * it; the view model outlives the view, and the callback refers back to this fragment.
     */
    private var passwordToggleListener: Observable.OnPropertyChangedCallback? = null

    companion object {

        fun newInstance() = LoginFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // viewModelFactory must already be injected when this runs, or the lateinit access throws
        // UninitializedPropertyAccessException; the view model is then ready before onCreateView
        // binds it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(
            R.menu.login,
            menu
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setViewModel(viewModel)
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel.checkRegionAndSubscribe()
        // The flag watched for password masking is the view model's loading flag: true applies the
        // mask and false removes it.
        viewModel.isLoading.apply {
            addOnPropertyChangedCallback(
                PasswordToggleListener(
                    this,
                    this@LoginFragment
                ).also { passwordToggleListener = it }
            )
        }

        // A finished login closes the whole host activity, not just this fragment.
        viewModel.useCase.loginFinishedEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requireActivity().finish()
            }
            .addTo(disposables)

        // Both arguments to openAccountRegistration are passed as null.
        viewModel.regionSelectEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigator.openAccountRegistration(null, null) }
            .addTo(disposables)

        // termsEvents opens the reset-password screen, and privacyEvents below shows
        // TermsOfUseDialog.
        viewModel.termsEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigator.openResetPassword() }
            .addTo(disposables)

        viewModel.privacyEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe { TermsOfUseDialog().show(childFragmentManager, "") }
            .addTo(disposables)

        viewModel.observeState().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every emission sets showError to true, whatever value it carries.
                viewModel.showError.set(true)
            }.addTo(disposables)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the caution item is consumed here; returning false leaves every other item
        // unhandled by this fragment.
        if (item.itemId == R.id.caution_button) {
            LoginCautionDialog().show(childFragmentManager, "")
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // Subscriptions and the isLoading callback are released before super.onDestroyView, while
        // viewModel and binding are still usable.
        disposables.clear()
        passwordToggleListener?.let { viewModel.isLoading.removeOnPropertyChangedCallback(it) }
        passwordToggleListener = null
        super.onDestroyView()
    }

    override fun getAnalyticsId(): String? {
        return null
    }

    override fun getAnalyticsName(): String? {
        return null
    }

    /**
     * Reports itself as trackable even though both the analytics id and the analytics name are
     * null.
     */
    override fun isTrackable(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        return true
    }

    /* Masks or reveals the password field whenever the observed flag changes. */
    private class PasswordToggleListener(private val holder: ObservableBoolean, private val fragment: LoginFragment) : Observable.OnPropertyChangedCallback() {
        /**
         * holder appears only in the exception message; the branch taken depends only on the type
         * of sender. Because the callback is registered solely on isLoading, an ObservableBoolean,
         * the throw is reached only if it gets attached to some other Observable type.
         */
        override fun onPropertyChanged(
            sender: Observable,
            i: Int
        ) {
            when(sender) {
                is ObservableBoolean -> {
                    if (sender.getBooleanStateValue()) {
                        fragment.binding.passwordField.transformationMethod = PasswordTransformationMethod()
                    } else {
                        fragment.binding.passwordField.transformationMethod = null
                    }
                    // Move text cursor to end
                    fragment.binding.passwordField.setSelection(fragment.binding.passwordField.text.length)
                }
                else -> throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} "+
                        "which is not holder of listener: $holder")
            }
        }
    }
}
