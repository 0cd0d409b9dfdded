/*
 * An ErrorHandler over V, marked as a source of V values.
 */
package app.function

interface ValueSource<V> : ErrorHandler<V>
