package app.function

/**
 * Root of the value sources; it shares the value type V with KCallable.
 */
interface ValueSource<V> : kotlin.reflect.KCallable<V>
