package app.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorritor.ja.catalogue.App
import app.factory.Availability
import certona.CertonaDataCollector

/**
 * Reports fragments to the analytics manager and to the Certona data collection.
 */
class FragmentCertonaCollector(private val app: App) : (FragmentManager, Fragment) -> Unit {
    override fun invoke(fm: FragmentManager, f: Fragment) {
        // Track screen views.
        if (f is TrackableScreen && f.isReady() || f is Availability) {
            app.analyticsManager.trackFragment(f)
        }
        // Collect Certona data on page views.
        if (f is CertonaDataCollector) {
            app.certonaDataCollectionManager.sendCollected(f)
        }
    }
}
