/*
 * Contract for local mapping storage: a bundled default that always returns, an optional cached
 * copy that may be null, and a save that reports success.
 */
package app.cache

import java.io.FileNotFoundException
import java.io.IOException

internal interface MappingLocalDataSource {

    @Throws(IOException::class)
    fun loadBundledMapping(): MappingResponse

    @Throws(FileNotFoundException::class)
    fun loadCachedMapping(): MappingResponse?

    fun saveMapping(mapping: MappingResponse): Boolean

}
