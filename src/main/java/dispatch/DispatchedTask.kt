/*
 * Adapts a plain Runnable into a schedulable task that records its submission time and context,
 * and calls the context's afterTask once the block finishes, even if the block throws.
 */
package dispatch

import coroutines.DimensionUtils

class DispatchedTask(
    val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task2(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String {
        return "Task[" + block.javaClass.simpleName + '@' + DimensionUtils.hexAddress(block) + ", " + submissionTime + ", " + taskContext + ']'
    }
}
