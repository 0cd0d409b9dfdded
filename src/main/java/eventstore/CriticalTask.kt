package eventstore

/**
 * Work run inside a synchronization guard's critical section.
 */
fun interface CriticalTask {
    fun perform(): Any?
}
