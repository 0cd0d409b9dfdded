/*
 * Turns the activity lifecycle callbacks into one function: only creation is forwarded, with the
 * saved state, which is null on a first creation and set when the activity is recreated.
 */
package config

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Calls [onCreated] for every created activity; the other lifecycle events are ignored.
 */
class LifecycleCallbacksAdapter(
    private val onCreated: (Activity, Bundle?) -> Unit
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated(activity, savedInstanceState)
    }

    /**
     * The remaining callbacks are empty bodies the interface requires; they do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
