/*
 * Base runnable carrying submission time and context; the defaults are 0 and non-blocking.
 */
package dispatch

abstract class Task2 (
     var submissionTime: Long,
     var taskContext: TaskContext
): Runnable {
    constructor() : this(0, DispatcherConstants.NON_BLOCKING_CONTEXT)
}
