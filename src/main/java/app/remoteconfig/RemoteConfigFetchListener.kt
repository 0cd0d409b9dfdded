package app.remoteconfig

import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RemoteConfigFetchListener(
    val repository: RemoteConfigDefaults,
    val emitter: ir.a_2.a_3<RemoteConfigEntity>
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            emitter.c(repository.toEntity())
        } else {
            val config = repository.remoteConfig.d()
            val expiredTime = 24 * 60L * 60L * 1000L // 24h ms
            val durationSinceLastFetch = System.currentTimeMillis() - config.a
            val isRecent = durationSinceLastFetch < expiredTime
            if (isRecent) {
                emitter.c(repository.toEntity())
            } else {
                val exception = task.exception
                // With no exception, nothing is emitted at all.
                exception?.let {
                    repository.errors.c(it)
                }
            }
        }
    }
}
