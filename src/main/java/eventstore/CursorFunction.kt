package eventstore

/**
 * Reads a result from a cursor (or another input) of the event store.
 */
interface CursorFunction<T, R> {
    fun apply(t: T): R
}
