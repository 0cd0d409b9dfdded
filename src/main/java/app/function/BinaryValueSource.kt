/*
 * A ValueSource callable as a two-argument function, also exposing performBinary.
 */
package app.function

interface BinaryValueSource<D, E, V> : ValueSource<V>, (D, E) -> V {
    fun performBinary()
}
