package fcm

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * A request to the messaging service; its task completes when the service has handled intent.
 */
class BindRequest(val intent: Intent) {

    val taskCompletionSource = TaskCompletionSource<Void?>()

    val task: Task<Void?>
        get() = taskCompletionSource.task
}
