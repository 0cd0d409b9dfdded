/*
 * Runs on each fragment resume. It reports the fragment screen to Firebase analytics, then asks
 * the start use case to check the app status unless the host is a maintenance, force update or
 * withdrawn activity.
 */
package app.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity
import app.factory.Availability

/**
 * Tracks fragment screens and, outside the maintenance, force update and withdrawn screens,
 * lets the start use case check the app status.
 */
class FragmentMaintenanceGuard(private val app: App) : (FragmentManager, Fragment) -> Unit {
    override fun invoke(fm: FragmentManager, f: Fragment) {
        // Track screen views.
        if (f is TrackableScreen && f.isTrackable()) {
            app.firebaseAnalyticsManager.trackFragmentScreen(
                f,
                screenId = (f as TrackableScreen).getAnalyticsId(),
                screenName = (f as TrackableScreen).getAnalyticsName())
        } else if (f is Availability && f.isAvailable()) {
            // Also reached by a TrackableScreen whose isTrackable is false, if it is an available
            // Availability; no id or name is passed then.
            app.firebaseAnalyticsManager.trackFragmentScreen(f)
        }

        // The status check runs on every resume of a fragment hosted elsewhere, so it repeats each
        // time such a screen comes back.
        if (f.activity !is MaintenanceModeActivity
                && f.activity !is ForceUpdateActivity
                && f.activity !is WithdrawnActivity) {
            (f.activity?.application as App).startUseCase.checkAppStatus()
        }
    }
}
