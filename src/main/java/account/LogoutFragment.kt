/*
 * Wires the logout screen to a view model scoped to this fragment. onAttach injects the
 * dependencies before onCreate reads them. onCreate then subscribes to two signals on the main
 * thread and calls bindStreams. The view binds that same view model, and the subscriptions last
 * until onDestroy rather than ending with the view.
 */
package account

import account.settings.AccountSettingsViewModel
import account.settings.WithdrawPaymentDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.MembershipLogoutBindingImpl
import app.config.NetworkStateObserver
import app.di.FragmentInjectable
import app.di.HasFragmentInjector
import app.di.inject
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The logout screen of the membership menu; the analytics screen tables key on its class name.
 * Its button logs out; once the account is no longer linked the screen closes.
 */
class LogoutFragment : Fragment(), FragmentInjectable {

    /**
     * Must be assigned before onCreate reads it, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var viewModel: AccountSettingsViewModel
    lateinit var binding: MembershipLogoutBindingImpl
    /**
     * Holds only the subscriptions made in onCreate, so they keep running after the view is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountSettingsViewModel::class.java)
        // Closes this screen through the activity's injector; if the activity is not a
        // HasFragmentInjector, the safe casts make this a no-op.
        viewModel.dialogSignal.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (activity as? HasFragmentInjector)?.getInjector()?.popFragment() }).addTo(disposables)
        // A member registered for pay withdraws from pay before logging out.
        viewModel.launchSignal.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { WithdrawPaymentDialogFragment().show(childFragmentManager, null) }).addTo(disposables)
        // Unlike the settings screen, this calls bindStreams with its default arguments and runs
        // no refresh of its own.
        viewModel.bindStreams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_logout, container, false)
        // Ties the binding's observation to the view's lifecycle rather than the fragment's, which
        // outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's item variable is the whole view model, which the button also acts on.
        binding.setItem(viewModel)
        return binding.root
    }

    override fun onDestroy() {
        // clear() disposes every subscription but leaves the container reusable.
        disposables.clear()
        super.onDestroy()
    }
}
