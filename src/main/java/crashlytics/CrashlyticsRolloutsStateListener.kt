/*
 * Copies each rollout assignment into Crashlytics user metadata, cutting long parameter values,
 * then updates the shared rollout cache while holding its lock. The cache's current state is saved
 * only when update returns true, and the save runs on the task runner's executor, not on the
 * calling thread.
 */
package crashlytics

import android.util.Log
import metadata.AutoValueRolloutAssignmentData
import metadata.RolloutAssignmentData
import metadata.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber

class CrashlyticsRolloutsStateListener(val userMetadata: UserMetadata) :
    RolloutsStateSubscriber {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val newRolloutsState: ArrayList<RolloutAssignmentData> = ArrayList()
        for (assignment in rolloutsState.rolloutAssignments) {
            val rolloutId: String = assignment.rolloutId
            val parameterKey: String = assignment.parameterKey
            var parameterValue: String = assignment.parameterValue
            val variantId: String = assignment.variantId
            val templateVersion: Long = assignment.templateVersion

            // Crashlytics has a maximum length for the parameter value.  If it's too
            // long, we just use a fixed-length substring of it.
            if (parameterValue.length > MAX_PARAMETER_VALUE_LENGTH) {
                // substring(0, 256) keeps indices 0 to 255, so a 300-character value keeps its
                // first 256 characters and a value of exactly 256 is left as it is.
                parameterValue = parameterValue.substring(0, MAX_PARAMETER_VALUE_LENGTH)
            }
            val rolloutAssignment =
                AutoValueRolloutAssignmentData(
                    rolloutId, parameterKey, parameterValue, variantId,
                    templateVersion
                )
            newRolloutsState.add(rolloutAssignment)
        }
        val finalNewRolloutsState = newRolloutsState
        // Holding the cache's lock keeps the update and the read of current() together, so another
        // state change on the same lock cannot run between them.
        synchronized(userMetadata.rolloutCache) {
            if (userMetadata.rolloutCache.update(finalNewRolloutsState)) {
                val result = userMetadata.rolloutCache.current()
                // The save is only submitted here, so this method returns without waiting for the
                // write.
                userMetadata.taskRunner.executor.submit(Runnable {
                    userMetadata.serializeRolloutsState(result)
                })
            }
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Updated Crashlytics Rollout State", null)
        }

    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        // Longer parameter values are cut to this many characters.
        private const val MAX_PARAMETER_VALUE_LENGTH = 256
    }
}
