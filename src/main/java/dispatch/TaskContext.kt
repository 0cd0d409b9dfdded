/*
 * Gives a task's mode and a hook that runs after the task finishes.
 */
package dispatch

interface TaskContext {
    fun getTaskMode(): Int;
    fun afterTask()
}
