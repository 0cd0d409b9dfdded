/*
 * Records that a completion ended with cause, plus a handled flag stored as a volatile Int (1
 * handled, 0 not) that handledFlagUpdater reads and updates atomically on any instance.
 */
package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CompletedExceptionally(
    @JvmField
    val cause: Throwable,
    handled: Boolean
) {
    // フィールド名は handledFlagUpdater から名前で参照される
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    /**
     * Prints, for example, "CompletedExceptionally[java.lang.IllegalStateException: x]", with
     * subclasses showing their own simple name.
     */
    final override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    companion object {
        @JvmField
        val handledFlagUpdater: AtomicIntegerFieldUpdater<CompletedExceptionally> = AtomicIntegerFieldUpdater.newUpdater(
            CompletedExceptionally::class.java,
            "_handled"
        )
    }
}
