/*
 * Fragment helpers for reading optional boolean arguments, finding the CartFragNavController host,
 * checking connectivity and GPS, hooking the back button and showing error snackbars. The snackbar
 * path runs from showErrorForViewModel into showErrorSnackbar. That function builds the message,
 * wires the action button and registers a NetworkStateObserver on the fragment or view lifecycle.
 * It then attaches a SnackbarCallback that unregisters that observer when the snackbar is
 * dismissed. Most helpers call requireContext or requireActivity, so they must run while the
 * fragment is attached.
 */
package app.binding2

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.config.applySnackbarMargin
import app.config.NetworkStatusMonitor
import app.catalogue.ErrorData
import app.di.HasFragmentInjector
import app.tasks2.BaseActivity
import app.viewmodel.BaseViewModel
import com.dorritor.my.catalogue.R
import com.google.android.material.snackbar.Snackbar
import fragnav.CartFragNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Bundle.getBoolean returns false for a missing key, so the containsKey check is what lets an
 * absent argument come back as null instead of false.
 */
internal inline fun Fragment.getBooleanArgument(key: String): Boolean? {
    return arguments?.takeIf { it.containsKey(key) }
        ?.getBoolean(key)
}

/** The boolean argument [key], or null when the arguments do not hold it. */
fun Fragment.booleanArgument(key: String): Boolean? = getBooleanArgument(key)

/**
 * Returns null when the activity is missing or does not implement HasFragmentInjector. If
 * provideInjector throws, a diagnostic record is sent to Crashlytics and the same exception is
 * rethrown to the caller.
 */
internal fun Fragment.getHostOrReport(): CartFragNavController? {
    try {
        return (activity as? HasFragmentInjector)?.provideInjector()
    } catch (exception: Exception) {
        // apply runs the reporting block on the caught exception and then hands that same instance
        // to throw, so callers see the original exception unchanged.
        throw exception.apply {
            val activityClass = requireActivity()::class.java.simpleName
            val activityLifecycle = requireActivity().lifecycle.currentState

            val fragmentManager = this@getHostOrReport.fragmentManager
            // Names the fragment behind each back stack entry, falling back to all added fragments
            // when there are no entries, drops nulls and joins the names with ", " (entries
            // resolving to A and B give "A, B"). An empty result becomes "not found".
            val fragmentHistory =
                fragmentManager
                    ?.let { fm ->
                        val entryCount = fm.backStackEntryCount
                        (0 until entryCount)
                            .map { fm.findFragmentById(fm.getBackStackEntryAt(it).id) }
                            .ifEmpty {       // When backStackEntryCount is zero
                                fm.fragments
                            }
                            .filterNotNull()
                            .joinToString { it::class.java.simpleName }
                            .ifEmpty { "not found" }
                    } ?: "fragment manager is null"


            // Describes at most 10 running tasks as "(baseActivity: …, numActivity: …, numRunning:
            // …)", joined by ", ", or "not found" when the service or list is unavailable.
            val activityTaskList =
                (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                    ?.getRunningTasks(10)
                    ?.joinToString {
                        "(baseActivity: ${it.baseActivity?.className}, numActivity: ${it.numActivities}, numRunning: ${it.numRunning})"
                    }
                    ?: "not found"


            // The original exception is passed as the cause, so the report carries both this
            // diagnostic message and the original stack trace.
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException(
                    "activity class is ${activityClass}, " +
                            "activity current lifecycle: $activityLifecycle, " +
                            "fragment history: $fragmentHistory, " +
                            "stack activities: $activityTaskList",
                    this
                )
            )
        }
    }
}

/** [getHostOrReport] of [fragment], for callers that pass the fragment as an argument. */
@JvmName("getHostOrReportOf")
internal fun getHostOrReport(fragment: Fragment): CartFragNavController? = fragment.getHostOrReport()

internal val Fragment.isNetworkAvailable: Boolean
    get() {
        return requireContext().isNetworkAvailable
    }

internal val Fragment.isGpsEnabled: Boolean
    get() {
        // Only the GPS provider is checked, so network-based location being on does not make this
        // true.
        val locationManager = requireContext().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

internal val Fragment.isInternetReachable: Boolean
    get() {
        return requireContext().isInternetReachable
    }

/**
 * Throws ClassCastException when the host activity is not a BaseActivity.
 */
internal fun Fragment.requireHostActivity(): BaseActivity {
    return requireActivity() as BaseActivity
}

/**
 * action returns true when it consumed the press. On false the callback disables itself before
 * re-dispatching, so the repeated press reaches the next callback or the default behaviour instead
 * of looping back here. Once disabled it stays disabled.
 */
internal fun Fragment.addBackPressedAction(action: () -> Boolean) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (action().not()){
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }
    // Registering with the fragment as lifecycle owner makes the callback active only while the
    // fragment is started and removes it when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
}

internal fun Fragment.showErrorSnackbar(
    errorData: ErrorData,
    view: View,
    observer: NetworkStatusMonitor,
    action: () -> Unit,
    dismissAction: () -> Unit = EmptyAction,
    snackbarMargin: Int = 0
) {
    val resources = resources
    // errorCode is the format argument of the message resource. When userVisibleOrigin is set, a
    // second line "label: code" is appended, for example "\nAPI: 500".
    val message: String? = errorData.errorMessageRes?.let { messageRes ->
        buildString {
            append(resources.getString(messageRes, errorData.errorCode))
            if (errorData.userVisibleOrigin) {
                append("\n${errorData.origin.label + ": " + errorData.origin.code}")
            }
        }
    }
    // Without a message resource nothing is shown and no observer or callback is registered.
    if (message == null) {
        return
    }
    // LENGTH_INDEFINITE keeps the snackbar up until its button, a swipe or another snackbar
    // dismisses it.
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        .let { snackbar ->
            snackbar.view.apply {
                val hasResolution = errorData.hasResolution
                val buttonText = errorData.buttonTextRes
                // A resolvable error with button text runs action. Otherwise an OK button only
                // dismisses. Both branches turn off all-caps on the button.
                if (hasResolution && buttonText != null) {
                    findViewById<TextView>(R.id.snackbar_action).isAllCaps = false
                    snackbar.setAction(buttonText) { action() }
                } else {
                    findViewById<TextView>(R.id.snackbar_action).isAllCaps = false
                    snackbar.setAction(
                        com.dorritor.my.catalogue.R.string.text_ok
                    ) { snackbar.dismiss() }
                }
            }
            snackbar
        }

    // The observer is tied to the monitor and holds the same action and snackbar, so network
    // changes can act on this snackbar.
    val snackbarObserver = NetworkStateObserver(
        observer = observer,
        actionNetworkEnable = OfflineSnackbarAction(
            model = errorData,
            onOffline = action,
            snackbar = snackbar
        )
    )

    // viewLifecycleOwner throws while the fragment has no view, so that case must use the
    // fragment's own lifecycle.
    val currentViewLifecycle = if (this.view == null) {
        lifecycle
    } else {
        viewLifecycleOwner.lifecycle
    }
    /*
    * Observe with the view lifecycle once the fragment has a view,
    * otherwise with the fragment's own lifecycle.
    */
    currentViewLifecycle.addObserver(snackbarObserver)
    // The callback gets the same lifecycle the observer was added to, so on dismissal it removes
    // the observer from the right owner.
    val callback = SnackbarCallback(
        snackbarObserver,
        currentViewLifecycle,
        dismissAction = dismissAction,
    )

    snackbar.addCallback(callback)

    snackbar.applySnackbarMargin(
        snackbarMargin = snackbarMargin
    )

    // show comes last so the observer, callback and margin are all in place before the snackbar
    // appears.
    snackbar.show()
}

/** The same snackbar with no extra margin, offline errors included. */
internal fun Fragment.showErrorForViewModel(
    errorData: ErrorData,
    view: View,
    viewModel: BaseViewModel,
    observer: NetworkStatusMonitor
) = showErrorForViewModel(errorData, view, viewModel, observer, 0, true)

/** The form the category screen calls: showRetry says whether the offline snackbar offers a retry. */
internal fun Fragment.showErrorForViewModel(
    error: ErrorData,
    binder: View,
    viewModel: BaseViewModel,
    networkMonitor: NetworkStatusMonitor,
    showRetry: Boolean
) = showErrorForViewModel(error, binder, viewModel, networkMonitor, 0, showRetry)

/**
 * The retry button calls runFailureAction on viewModel through ViewModelAction, and the dismiss
 * action stays EmptyAction.
 */
internal fun Fragment.showErrorForViewModel(
    errorData: ErrorData,
    view: View,
    viewModel: BaseViewModel,
    observer: NetworkStatusMonitor,
    snackbarMargin: Int = 0,
    showOffline: Boolean
) {
    showErrorSnackbar(
        errorData = errorData,
        view = view,
        action = ViewModelAction(viewModel = viewModel),
        observer = observer,
        snackbarMargin = snackbarMargin
    )
}
