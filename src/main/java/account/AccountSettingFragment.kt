package account

import account.settings.AccountSettingsViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker3
import app.binding.AccountBinding
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.di.ViewModelFactory
import app.di.inject
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation.Navigator

/**
 * The account settings screen. Its fields are set by AccountSettingFragmentInjector; the arguments
 * say whether logout and login are offered: showLogout opens the logout screen of a linked account,
 * showLogin the login of an unlinked one, once the account state arrives.
 */
class AccountSettingFragment : Fragment(), FragmentInjectable {

    lateinit var networkStateObserver: NetworkStateObserver
    lateinit var doubleClickPreventer: VisibilityTracker
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: Navigator
    lateinit var settingsRouter: AnalyticsTracker3

    lateinit var viewModel: AccountSettingsViewModel
    lateinit var binding: AccountBinding
    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountSettingsViewModel::class.java)
        // A linked account asked to log out: the logout screen.
        viewModel.reauthSignal.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = OpenDialogAction(this)).addTo(disposables)
        // An unlinked account: the login button, or the login asked for by the arguments.
        viewModel.logoutSignal.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = NewRegistrationRequest(this)).addTo(disposables)
        viewModel.cancelSignal.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = NewRegistrationPrompt(this)).addTo(disposables)
        // A tapped row opens its page; a confirmed withdrawal the withdrawal screen.
        viewModel.itemClickSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = AccountItemClickHandler(this)).addTo(disposables)
        viewModel.withdrawSignal.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = OpenPanelAction(this)).addTo(disposables)
        // Once per screen: the login asked for acts on the first account state, the logout on the first linked one.
        val args = arguments
        viewModel.bindStreams(showLoading = args?.getBoolean("showLogout") == true,
            refreshOnStart = args?.getBoolean("showLogin") == true)
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val adapter = GroupAdapter<GroupieViewHolder>()
        val group = viewModel.settingsGroup
        (group.settingItems + group.logoutItems).forEach { adapter.add(AccountSettingMenuItem(viewModel, it, group)) }
        binding.content.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.content.recyclerView.adapter = adapter
        // Errors show on this view, so only while it exists.
        viewModel.observeErrors().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ResultHandler(this)).addTo(viewDisposables)
        return binding.root
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
