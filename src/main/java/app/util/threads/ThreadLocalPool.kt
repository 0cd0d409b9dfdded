/*
 * Holds four ThreadLocal slots, so each thread keeps its own value per slot.
 */
package app.util.threads

object ThreadLocalPool {
    internal const val BASE_INDEX = 0
    private val pool: Array<ThreadLocal<Any?>> = Array(4) { ThreadLocal<Any?>() }
}
