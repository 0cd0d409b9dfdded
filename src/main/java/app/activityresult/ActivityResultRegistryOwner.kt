/*
 * Declares one property through which implementers expose an ActivityResultRegistry.
 */
package app.activityresult

import androidx.activity.result.ActivityResultRegistry

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}
