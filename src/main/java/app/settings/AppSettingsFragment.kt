/*
 * Shows the app settings screen as a list of SettingItem rows and reacts to taps on them. Taps
 * flow from each row into SettingsViewModel.settingSelections, which this fragment throttles and
 * routes to the navigator, a pushed sub-screen or a message sheet. Notification permission is read
 * on every resume into progressRelay. navigationEvents, which the message view model also feeds,
 * opens the system notification settings. Subscriptions made in onCreateView share one
 * CompositeDisposable that is cleared in onDestroyView, and the activity-scoped HomeViewModel is
 * told the page on resume and on pause.
 */
package app.settings

import app.di.inject
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alteration.SimpleMessageBottomSheet
import app.binding.FragmentAppSettingBinding
import app.binding2.requireHostActivity
import app.config.Signal
import app.config.SiteConfig
import app.config.StoreConfig2
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.home.HomeViewModel
import app.menu.SettingItem
import app.menu.SettingsViewModel
import app.product5.MessageViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import navigation.Navigator
import navigation.fragNav
import app.config.SharedHolder

class AppSettingsFragment : Fragment(), FragmentInjectable, TrackableScreen {

    lateinit var navigator: Navigator

    lateinit var featureFlagsConfiguration: SiteConfig

    lateinit var viewModel: SettingsViewModel
    lateinit var simpleMessageDialogViewModel: MessageViewModel
    lateinit var bottomNavigationViewModel: HomeViewModel

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by fragmentViewModels<FragmentAppSettingBinding>()

    private val disposables = CompositeDisposable()
    /**
     * Held by the fragment rather than the view, so it outlives view recreation, and onResume
     * relies on this to build the rows only once.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun isTrackable(): Boolean
        = true

    override fun isReady(): Boolean
        = true

    override fun getAnalyticsName(): String?
        = null

    override fun getAnalyticsId(): String?
        = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any lateinit field such as viewModelFactory is read.
        inject()

        // Scoped to the activity, so this instance is shared with anything else in the host
        // activity that requests HomeViewModel.
        bottomNavigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * Covers the Settings notification constants used below, which belong to a newer API level and
     * are inlined at compile time.
     */
    @SuppressLint("InlinedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Fragment-scoped, unlike HomeViewModel, and every AppSettingMenuItem row receives this
        // same instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        simpleMessageDialogViewModel =
            ViewModelProvider(this, viewModelFactory).get(MessageViewModel::class.java)

        // Ignore repeated taps, then let the ripple finish before acting on the selection.
        viewModel.settingSelections
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .delay(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                when (it) {
                    // Only the first tap in each 400 ms window arrives here, after the ripple
                    // delay; delay emits on RxJava's computation scheduler, hence the switch to
                    // the main thread first.
                    SettingItem.NOTIFICATION_SETTING -> navigator.openDefaultTab()
                    SettingItem.LOCATION_SETTING -> navigator.openLocationSettings()
                    // Video and chat settings are pushed onto the navigator's fragment stack with
                    // its default transaction options, and nothing happens when fragNav is null.
                    SettingItem.VIDEO_SETTING -> {
                        navigator.fragNav?.let { fragNav ->
                            fragNav.pushFragment(
                                VideoSettingFragment(), fragNav.defaultTransactionOptions
                            )
                        }
                    }
                    SettingItem.IQ_CHAT_SETTING -> {
                        navigator.fragNav?.let { fragNav ->
                            fragNav.pushFragment(
                                IqChatSettingFragment(),
                                fragNav.defaultTransactionOptions
                            )
                        }
                    }
                    SettingItem.PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS -> {
                        // progressRelay holds the notification permission read in onResume: with
                        // notifications on, the privacy settings page opens; otherwise a sheet
                        // asks the user to allow them first.
                        if (viewModel.progressRelay.get()) {
                            navigator.openUrl(
                                navigator.featureFlagsConfiguration.privacySettingsUrl,
                                navigator.activity.getString(R.string.text_privacy_settings)
                            )
                        } else {
                            SimpleMessageBottomSheet.newInstance(
                                message = requireContext().getString(
                                    R.string.text_app_push_notification_settings_allow_required
                                ),
                                title = R.string.text_app_push_notification_off,
                                buttonTitle = R.string.text_app_push_notification_settings,
                                tags = "dialogTagNotificationsSettings",
                                null
                            ).show(childFragmentManager, "")
                        }
                    }
                    else -> {}
                }
            })
            .addTo(disposables)

        // Each event, whatever its payload, opens the system notification settings for this app's
        // package.
        viewModel.navigationEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                }.let { intent -> requireContext().startActivity(intent) }
            })
            .addTo(disposables)

        // Events on the message view model's eventSubject are forwarded into navigationEvents, so
        // they open the same system screen as above.
        simpleMessageDialogViewModel.eventSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                viewModel.navigationEvents.onNext(SharedHolder)
            })
            .addTo(disposables)

        binding = FragmentAppSettingBinding.inflate(inflater, container, false)
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so coming back from the system settings screen updates the branch
        // chosen for PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS.
        val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        viewModel.progressRelay.set(areNotificationsEnabled)
        binding.recyclerView.apply {
            adapter = this@AppSettingsFragment.adapter
            setLayoutManager(LinearLayoutManager(context))
            // Rows are built only while the adapter is empty, so repeated resumes do not append
            // duplicates, and flag changes after the first build are not shown.
            if (this@AppSettingsFragment.adapter.itemCount == 0) {
                // An item is dropped only in these cases: IQ_CHAT_SETTING when chat is disabled;
                // NOTIFICATION_SETTING when the config is a StoreConfig2 or its notification
                // setting is off; and PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS when that flag is
                // off.
                val section = Section().apply {
                    // Only show the entries enabled for the current site configuration.
                    SettingItem.values()
                        .filter {
                            (featureFlagsConfiguration.isIqChatEnabled || it != SettingItem.IQ_CHAT_SETTING)
                                    && !(featureFlagsConfiguration is StoreConfig2 && it == SettingItem.NOTIFICATION_SETTING)
                                    && !(!featureFlagsConfiguration.isNotificationSettingEnabled && it == SettingItem.NOTIFICATION_SETTING)
                                    && !(!featureFlagsConfiguration.isPushNotificationsAndPrivacySettingsEnabled && it == SettingItem.PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS)
                        }
                        .forEach {
                            this.add(AppSettingMenuItem(viewModel, it))
                        }
                }
                this@AppSettingsFragment.adapter.add(section)
            }
        }
        // The shared HomeViewModel receives page 1 while this screen is resumed and -1 once it
        // pauses.
        bottomNavigationViewModel.selectPage(1)
    }

    override fun onPause() {
        super.onPause()
        bottomNavigationViewModel.selectPage(-1)
    }

    override fun onDestroyView() {
        // Drops every subscription from onCreateView before the view goes away, and clear rather
        // than dispose leaves the container usable for the next onCreateView.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's back arrow hands off to the host activity's back handling.
            requireHostActivity().onBackPressed()
            true
        }
        else -> false
    }

    companion object
}
