/*
 * Holds two distinct Symbol instances named NULL and UNINITIALIZED as static fields.
 */
package app.flow

import coroutines.Symbol

@PublishedApi
internal object Markers {
    @JvmField
    val nullMarker = Symbol("NULL")

    @JvmField
    val uninitializedMarker = Symbol("UNINITIALIZED")
}
