package app.di

import app.config.FragmentLifecycleCallbacks
import android.app.Activity
import android.os.Bundle
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import androidx.fragment.app.FragmentActivity
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import app.analytics.AnalyticsTracker
import app.factory.Availability
import app.factory.ViewModelHost
import certona.CertonaDataCollector
import app.product6.ContentType

/**
 * Injects created activities, tracks them as screens and registers the fragment lifecycle callbacks.
 */
class AppActivityLifecycleCallbacks(private val app: App) : (Activity, Bundle?) -> Unit {

    override fun invoke(activity: Activity, savedInstanceState: Bundle?) {

        // Injection requires the application to be a HasAndroidInjector. Otherwise it fails at once and names
        // both classes.
        if (activity is FragmentInjectable ||
                activity is HasAndroidInjector ||
                activity is ViewModelHost) {
            val application = activity.application
            if (application !is HasAndroidInjector) {
                throw RuntimeException(String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName))
            }
            // Injection runs before tracking, Certona collection and the start use case see the
            // activity.
            AndroidInjection.inject(activity)
        }

        // Track screen views.
        if (activity is TrackableScreen) {
            // Styling detail screens report a path instead of a title. Example: STYLE_HINT with
            // contentId 42 gives "/renleria/42".
            app.analyticsManager.sendScreenView(when {
                activity is StylingDetailActivity -> {
                    when (activity.contentType) {
                        ContentType.BOOK -> {
                            // StylingBook page URL.
                            "/stylingbook/" + activity.contentId
                        }
                        ContentType.HINT -> {
                            // Style Hint page URL.
                            "/renleria/" + activity.contentId
                        }
                    }
                }
                else -> {
                    // Mapped screen title, or the activity's class name when none is mapped.
                    val activityName = activity.javaClass.name
                    AnalyticsTracker.screenTitleIds.get(activityName)
                            ?.let { activity.getString(it) }?: activityName
                }
            }, null)
            // An activity that is both TrackableScreen and an available Availability reaches
            // trackActivityScreen here only.
            app.firebaseAnalyticsManager.trackActivityScreen(activity)
        }

        if (activity is Availability && activity.isAvailable() && activity !is TrackableScreen) {
            app.firebaseAnalyticsManager.trackActivityScreen(activity)
        }

        // Collect Certona data on page views.
        if (activity is CertonaDataCollector) {
            app.certonaDataCollectionManager.sendCollected(activity)
        }

        // Only once the start use case has been set.
        if (activity is StartupActivity && app.startUseCaseOrNull != null) {
            app.startUseCase.onStartupActivityCreated()
        }

        // Setup fragment lifecycle callbacks.
        if (activity is FragmentActivity) {
            // true registers the callbacks recursively, so fragments in child fragment managers
            // are covered as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    FragmentLifecycleCallbacks(
                            onFragmentPreAttached = FragmentInjectorCheck(activity),
                            onFragmentAttached = FragmentCertonaCollector(app),
                            onFragmentResumed = FragmentMaintenanceGuard(app)), true)
        }
    }
}
