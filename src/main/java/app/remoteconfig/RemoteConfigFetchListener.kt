/*
 * Completes a Single once a remote config fetch task ends. Success emits repository.toEntity(),
 * and a failure also emits it while the info's fetchTimeMillis is under 24 hours old; otherwise
 * the Single fails.
 */
package app.remoteconfig

import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

class RemoteConfigFetchListener(
    val repository: RemoteConfigDefaults,
    val emitter: SingleEmitter<RemoteConfigEntity>
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            emitter.onSuccess(repository.toEntity())
        } else {
            val config = repository.remoteConfig.info
            val expiredTime = 24 * 60L * 60L * 1000L // 24h ms
            val durationSinceLastFetch = System.currentTimeMillis() - config.fetchTimeMillis
            // E.g. a fetch time 23 hours back gives 82,800,000 ms, which is under 86,400,000, so
            // the failed fetch still succeeds.
            val isRecent = durationSinceLastFetch < expiredTime
            if (isRecent) {
                emitter.onSuccess(repository.toEntity())
            } else {
                val exception = task.exception
                // With no exception, only the emitter is signalled.
                exception?.let {
                    // The error also goes to repository.errors, which observeRefresh exposes.
                    repository.errors.onNext(it)
                }
                emitter.onError(exception ?: IllegalStateException("Remote config fetch failed"))
            }
        }
    }
}
