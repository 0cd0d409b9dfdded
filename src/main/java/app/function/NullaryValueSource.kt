/*
 * A ValueSource callable with no arguments, also offering explicit get.
 */
package app.function

interface NullaryValueSource<V> : ValueSource<V>, () -> V {
    fun get(): V
}
