package tasks

import com.google.android.gms.tasks.Task

/**
 * Issues one request per call through client.
 */
class TaskSource(val client: Client) {

    fun interface Client {
        fun request(): Task<Any?>
    }
}
