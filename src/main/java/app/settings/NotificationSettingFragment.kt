/*
 * Notification preferences screen. It shows one row per push type once the app may post
 * notifications, and a permission prompt otherwise. Each `onResume` re-reads the system permission
 * into `loadingState`, clears the adapter and builds a new section. It then loads the settings
 * from the server or fills default rows. The view model's streams are subscribed in `onCreateView`
 * and cleared in `onDestroyView`. Those streams cover debounced row changes, requests to open the
 * system settings, and load or update errors that raise dialogs.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.dpToPx
import app.binding2.isNotNullOrEmpty
import app.binding2.requireHostActivity
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.config.SharedHolder
import app.logging.Logger
import android.os.Build
import app.config.viewDataBinding
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.menu.NotificationSettingsViewModel
import app.menu.PushNotificationType
import app.menu.UserHelper
import app.settings.NotificationSettingMenuItem as UserSelection
import app.settings.NotificationUpdateFilter as PairedErrorFilter
import app.settings.NetworkErrorDialogAction as PairedErrorHandler
import app.settings.AddNotificationCellsAction as ItemsHandler
import com.dorritor.ja.catalogue.databinding.FragmentNotificationSettingBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationSettingFragment : Fragment(), FragmentInjectable, TrackableScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NotificationSettingsViewModel

    /**
     * Replaced on every `onResume`. The error dialog's OK button adds fallback rows to whichever
     * section is current.
     */
    lateinit var section: Section

    lateinit var navigator: navigation.Navigator

    lateinit var configManager: app.config.NetworkStateObserver

    lateinit var addressManager: app.analytics.AnalyticsTracker

    lateinit var authManager: app.analytics.AnalyticsTracker2

    lateinit var apiClient: app.config.SiteConfig

    private var binding by viewDataBinding<FragmentNotificationSettingBinding>()
    private val disposables = CompositeDisposable()
    /**
     * Public so that `SectionCountFilter` and `NotificationSettingSavedHandler` can read its item
     * count and refresh rows.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachSetup()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)

        // A row change emits an index, which passes through a 400 ms debounce and a `delay_ripple`
        // throttle. The index must also pass `SectionCountFilter` before that row is redrawn.
        viewModel.selectedSettingSubject
            .debounce(400, TimeUnit.MILLISECONDS)
            .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter(SectionCountFilter(this))
            .subscribeBy(onNext = NotificationSettingSavedHandler(this))
            .addTo(disposables)

        viewModel.navigationEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = OpenNotificationSettingsAction2(this))
            .addTo(disposables)

        // Only load errors reach this dialog. Every other error type is paired with a segment id
        // below.
        viewModel.getNetworkErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(GetErrorFilter)
            .subscribeBy(onNext = NetworkErrorHandler(this))
            .addTo(disposables)

        // zip pairs the nth update error with the nth updating segment id. An error waits until its
        // matching id arrives.
        Observables.zip(
            viewModel.getNetworkErrors().filter { it.errorType != Failure.FailureType.NOTIFICATION_SETTING_GET },
            viewModel.getUpdatingSegmentId())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(PairedErrorFilter)
            .subscribeBy(onNext = PairedErrorHandler(this))
            .addTo(disposables)

        binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)

        // Emits `SharedHolder` into `navigationEvents`, which the subscription above turns into
        // opening the system notification settings.
        binding.button.setOnClickListener { Logger.log("openNotificationSetting : ${Build.VERSION.SDK_INT}"); viewModel.navigationEvents.onNext(SharedHolder) }
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)

        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            requireHostActivity().onBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * onResume: re-reads the notification permission and rebuilds the list
     */
    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so a permission changed in system settings is reflected when
        // the user returns.
        val notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        viewModel.loadingState.set(notificationsEnabled)

        if (!notificationsEnabled)
            // With notifications off, every push type's segment is stored as selected.
            PushNotificationType.values().forEach { viewModel.selectionMap.put(it.deliverySegmentId, true) }

        binding.notificationPermissionLayout.visibility = if (!showButton()) View.VISIBLE else View.GONE

        with(binding.recyclerView) {
            // Example: with notifications off, the permission layout is visible and the list is
            // shifted down by 16 dp. With them on, the layout is gone and there is no shift.
            translationY = if (showButton()) 0f else 16.dpToPx()
            adapter = this@NotificationSettingFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Without this, each resume would stack another section on top of the earlier ones.
        adapter.clear()

        Section().also { section ->
            this.section = section

            viewModel.getNotificationSetting()
                .map(UserHelper(viewModel))
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ItemsHandler(section, viewModel))
                .addTo(disposables)

            adapter.add(this.section)
        }

        // Only with notifications enabled is a server fetch started. A fetch failure comes back as
        // a load error that opens the dialog with Retry.
        if (showButton()) {
            viewModel.getNotificationSettingFromServer()
        } else {
            // With notifications off, the rows are added directly, with no server call.
            PushNotificationType.values().forEach {
                section.add(UserSelection(viewModel, it))
            }
        }
    }

    /**
     * True only while notifications are enabled, as read in `onResume`, and until a load-error
     * dialog's OK sets it false.
     */
    private fun showButton() = viewModel.loadingState.get()

    /**
     * Builds a system-error dialog whose message is the error's string resource formatted with its
     * code. When there is no resource, the message is null. `code` is passed on to the OK button's
     * listener.
     */
    fun createErrorDialog(errorData: ErrorData, code: Int?): AlertDialog {
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog).run {
            setTitle(R.string.text_system_error)

            val resources = resources

            val message = errorData.errorMessageRes?.let {
                StringBuilder().apply {
                    val errorCode = errorData.errorCode
                    append(resources.getString(it, errorCode))
                    // Example: code "500" gives the formatted text, an empty line, then "HTTP:
                    // 500". `appendLine` and the leading "\n" each add one line break.
                    if (errorCode.isNotNullOrEmpty()) {
                        appendLine()
                        append("\nHTTP: $errorCode")
                    }
                }.toString()
            }


            setMessage(message)

            val dialogBuilder = setNegativeButton(R.string.text_ok, ErrorDialogClickListener(errorData, this@NotificationSettingFragment, code))
            // Load errors get a Retry button that calls `viewModel.actions.onConfirm()`. Only this
            // two-button dialog gets the show listener that turns off all-caps button text.
            if (errorData.errorType == Failure.FailureType.NOTIFICATION_SETTING_GET) {
                dialogBuilder.setPositiveButton(R.string.text_retry) { _, _ -> viewModel.actions.onConfirm() }
                    .create()
                    .apply {
                        setOnShowListener(DialogShowListener(0))
                    }
            } else {
                dialogBuilder.create()
            }
        }


    }

    override fun getAnalyticsName(): String? = null

    override fun getAnalyticsId(): String? = null

    override fun isTrackable(): Boolean = true

    override fun isReady(): Boolean = true

    companion object
}
