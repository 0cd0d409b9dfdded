/*
 * Sorts the result of a multiple-permission request into callbacks. If every permission is
 * granted, or the result is empty, only onAllGranted runs. Otherwise the refused permissions are
 * grouped by whether the activity should show a rationale, and each non-empty group runs its
 * callback.
 */
package app.permission2

import androidx.activity.result.ActivityResultCallback
import app.tasks2.BaseActivity

class PermissionRationaleHandler(
    private val onAllGranted: (() -> Unit)?,
    private val activity: BaseActivity,
    private val onDenied: (() -> Unit)?,
    private val onExplained: (() -> Unit)?
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val nonGrantedPermissions: List<String> = result.filterValues { !it }.keys.toList()

        if (nonGrantedPermissions.isNotEmpty()) {
            // The labels stand as written: permissions needing a rationale go under "denied", the
            // rest under "explained"; both callbacks can run, onDenied first.
            val rationale = nonGrantedPermissions.groupBy {
                if (activity.shouldShowRequestPermissionRationale(it)) {
                    "denied"
                } else {
                    "explained"
                }
            }

            if (rationale["denied"] != null)
                onDenied?.invoke()

            if (rationale["explained"] != null)
                onExplained?.invoke()
        } else {
            onAllGranted?.invoke()
        }
    }
}
