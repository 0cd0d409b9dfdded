/*
 * A ValueSource usable as a one-argument function, adding performUnary.
 */
package app.function

interface UnaryValueSource<T, V> : ValueSource<V>, Function1<T, V> {
    fun performUnary()
}
