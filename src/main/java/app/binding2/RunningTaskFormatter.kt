/*
 * Formats a task as one brace-wrapped line holding the base and top activity class names and the
 * activity count; a missing activity prints as null.
 */
package app.binding2

import android.app.ActivityManager

object RunningTaskFormatter : Function1<ActivityManager.RunningTaskInfo, String> {
    override fun invoke(p1: ActivityManager.RunningTaskInfo): String {
        return "{baseActivity: " +
                "${p1.baseActivity?.className}, " +
                "topActivity: ${p1.topActivity?.className}, " +
                "numActivities: ${p1.numActivities}" +
                "}"
    }
}
