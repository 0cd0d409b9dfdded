package tasks

/**
 * A runner of queued tasks; Callback is what a task reports to when it ends.
 */
interface TaskRunner {
    interface Callback
}
