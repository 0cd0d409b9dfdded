/*
 * Joins UnaryValueSource and ValueSource, adding no members of its own.
 */
package app.function

interface ExtendedUnaryValueSource<T, V> : UnaryValueSource<T, V>, ValueSource<V>
