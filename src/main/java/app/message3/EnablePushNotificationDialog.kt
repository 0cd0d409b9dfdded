/*
 * Shows a modal prompt asking the user to enable push notifications, deciding in onAttach from
 * stored preferences whether to show it or dismiss at once. onCreateDialog binds the view to a
 * PushDialogViewModel and subscribes to its open-settings and close subjects through the injected
 * double-click tracker. Both actions dismiss, log to two analytics trackers and may store a
 * do-not-show-again flag; closing also stamps the time. One CompositeDisposable holds every
 * subscription.
 */
package app.message3

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.my.catalogue.R
import app.config.VisibilityTracker as DoubleClickPreventer
import app.config.autoCleared
import app.config.preventDoubleClick as clicks
import databinding.DialogEnablePushNotificationBinding
import app.di.FragmentInjectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.Navigator
import util.NetworkChecker

class EnablePushNotificationDialog : DialogFragment(), FragmentInjectable {

    @Inject
    lateinit var doubleClickPreventer: DoubleClickPreventer

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var navigator: Navigator

    /**
     * Held through autoCleared; the click handlers read its checkbox, so they are disposed in
     * onDestroyView.
     */
    private var binding: DialogEnablePushNotificationBinding by autoCleared()
    /**
     * Created in onAttach, which runs before onCreateDialog, so the lateinit is set when the
     * dialog binds it.
     */
    private lateinit var viewModel: PushDialogViewModel
    private val disposables = CompositeDisposable()
    /**
     * Screen label sent with every analytics event; a caller must set it before the fragment
     * attaches for it to reach the display event.
     */
    var analyticsScreenName = "message_box"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModel = PushDialogViewModel()
        this.viewModel = viewModel

        // Preferences are opened on the view model so both click handlers later share the same
        // store and keys.
        viewModel.sharedPreferences = requireContext()
            .getSharedPreferences(viewModel.preferencesName, Context.MODE_PRIVATE)

        // Shown unless the user opted out or closed it within the last 14 days
        val shouldShowDialog = if (!NetworkChecker(requireContext()).isConnected()) {
            // -1 means the banner was never closed; a close stamped 13 days ago fails the 14-day
            // check, while 14 days or more passes.
            val lastTimestamp = viewModel.sharedPreferences.getLong(viewModel.lastTimestampKey, -1L)
            val currentTimestamp = System.currentTimeMillis()
            val doNotShowAgain = viewModel.sharedPreferences.getBoolean(viewModel.doNotShowAgainKey, false)

            !doNotShowAgain && (lastTimestamp < 0L || currentTimestamp - lastTimestamp >= TimeUnit.DAYS.toMillis(14))
        } else false

            // When not shown, the fragment dismisses itself before any view is built; otherwise
            // the display is logged once to both trackers.
            if (!shouldShowDialog) {
            dismiss()
        } else {
            analyticsManager.sendEvent(analyticsScreenName, ANALYTICS_EVENT_DISPLAY_BANNER, ANALYTICS_CATEGORY_DIALOG)
            firebaseAnalyticsManager.sendUaEvent(
                analyticsScreenName,
                ANALYTICS_EVENT_DISPLAY_BANNER,
                ANALYTICS_CATEGORY_DIALOG)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after onCreateDialog, so full-width sizing is applied here rather
        // than at creation.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        this.binding = DialogEnablePushNotificationBinding.inflate(inflater)
        this.binding.selection = viewModel

        // The tracker's start disposable joins the same set, so onDestroyView stops it along with
        // the click streams.
        doubleClickPreventer.start().addTo(disposables)
        // Handlers run on the main thread because they dismiss the dialog and read the checkbox
        // view.
        viewModel.openSettingsSubject.clicks(doubleClickPreventer).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                dismiss()

                analyticsManager.sendEvent(analyticsScreenName, ANALYTICS_EVENT_OPEN_OS_SETTING_SCREEN, ANALYTICS_CATEGORY_DIALOG)
                firebaseAnalyticsManager.sendUaEvent(analyticsScreenName, ANALYTICS_EVENT_OPEN_PUSH_NOTIFICATION_SETTING, ANALYTICS_CATEGORY_DIALOG)

                if (binding.checkBox.isChecked) {
                    analyticsManager.sendEvent(analyticsScreenName, ANALYTICS_EVENT_ENABLED_DO_NOT_SHOW_AGAIN, ANALYTICS_CATEGORY_DIALOG)
                    firebaseAnalyticsManager.sendUaEvent(analyticsScreenName, ANALYTICS_EVENT_ENABLED_DO_NOT_SHOW_AGAIN, ANALYTICS_CATEGORY_DIALOG)
                    // Opening settings sets the flag only if checked and never stamps a timestamp,
                    // so unchecked the prompt can reappear on a later attach.
                    viewModel.sharedPreferences.edit().putBoolean(viewModel.doNotShowAgainKey, true).apply()
                }

                navigator.openDefaultNotificationSettings()
            }.addTo(disposables)

        viewModel.closeBannerSubject.clicks(doubleClickPreventer).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                dismiss()

                analyticsManager.sendEvent(analyticsScreenName, ANALYTICS_EVENT_CLOSE_BANNER, ANALYTICS_CATEGORY_DIALOG)
                firebaseAnalyticsManager.sendUaEvent(analyticsScreenName, ANALYTICS_EVENT_CLOSE_BANNER, ANALYTICS_CATEGORY_DIALOG)

                // The close time is written only if the stored flag is unset; this reads the flag
                // before this tap's checkbox is saved.
                if (!viewModel.sharedPreferences.getBoolean(viewModel.doNotShowAgainKey, false)) {
                    viewModel.sharedPreferences.edit().putLong(viewModel.lastTimestampKey, System.currentTimeMillis()).apply()
                }

                if (binding.checkBox.isChecked) {
                    analyticsManager.sendEvent(analyticsScreenName, ANALYTICS_EVENT_ENABLED_DO_NOT_SHOW_AGAIN, ANALYTICS_CATEGORY_DIALOG)
                    firebaseAnalyticsManager.sendUaEvent(analyticsScreenName, ANALYTICS_EVENT_ENABLED_DO_NOT_SHOW_AGAIN, ANALYTICS_CATEGORY_DIALOG)
                    viewModel.sharedPreferences.edit().putBoolean(viewModel.doNotShowAgainKey, true).apply()
                }
            }.addTo(disposables)

        // No dialog buttons: every action comes through the bound view model's subjects.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    companion object {
        private const val ANALYTICS_CATEGORY_DIALOG = "modal_dialog"

        private const val ANALYTICS_EVENT_DISPLAY_BANNER = "display_banner"
        private const val ANALYTICS_EVENT_OPEN_OS_SETTING_SCREEN = "open_os_setting_screen"
        private const val ANALYTICS_EVENT_OPEN_PUSH_NOTIFICATION_SETTING = "open_push_notification_setting"
        private const val ANALYTICS_EVENT_CLOSE_BANNER = "close_banner"
        private const val ANALYTICS_EVENT_ENABLED_DO_NOT_SHOW_AGAIN = "enabled_do_not_show_again"
    }
}
