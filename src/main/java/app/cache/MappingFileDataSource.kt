/*
 * Reads and writes the category mapping on disk with Gson, using two stores: a JSON cache file for
 * API responses and a bundled asset used as the default. saveMapping overwrites the cache file.
 * loadCachedMapping returns null when the file is missing, is not valid JSON, or is not marked ok.
 * loadBundledMapping parses a bare list of sections and wraps it into a full response, and falls
 * back to an empty list when the JSON is bad.
 */
package app.cache

import android.content.res.AssetManager
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

private typealias MappingSectionList = List<MappingSection>

internal class MappingFileDataSource(
    private val productCategoryMappingLocalFilename: String, // mapping from asset file
    private val assetManager: AssetManager,
    private val productCategoryMappingCacheFile: File, // cache for mapping from API
    private val gson: Gson
) : MappingLocalDataSource {

    override fun saveMapping(mapping: MappingResponse): Boolean {
        return try {
            // With append set to false the file is truncated, so each save replaces the whole
            // previous cache instead of adding to it.
            FileWriter(productCategoryMappingCacheFile, /*append*/ false).use { writer ->
                val stringRes = gson.toJson(mapping)
                writer.write(stringRes)
            }

            true
        } catch (e: IOException) {
            // cache file could not be written
            false
        }
    }

    @Throws(FileNotFoundException::class)
    override fun loadCachedMapping(): MappingResponse? {
        return try {
            FileReader(productCategoryMappingCacheFile).use { reader ->
                val mapping = gson.fromJson(reader, MappingResponse::class.java)

                // The safe call covers a null parse result, such as from an empty file; a response
                // with any status other than ok counts as no cache.
                if (mapping?.status == "ok") {
                    mapping
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // Only JSON failures and a missing file mean no cache; any other exception is rethrown
            // to the caller.
            when (e) {
                is JsonIOException,
                is JsonSyntaxException,
                is FileNotFoundException -> null
                else -> throw e
            }
        }
    }

    @Throws(IOException::class)
    override fun loadBundledMapping(): MappingResponse {
        val resultMapping = try {
            // The asset holds a bare JSON array of sections rather than a full response, so it is
            // parsed with the list type token and then wrapped; IO errors from opening the asset
            // are not caught.
            InputStreamReader(assetManager.open(productCategoryMappingLocalFilename), Charsets.UTF_8)
                .use<InputStreamReader, MappingResult> { reader ->
                    val type = MappingSectionListToken().type
                    val mappingSection: MappingSectionList = gson.fromJson(reader, type)

                    MappingResult(mappingSection)
                }

        } catch (e: JsonIOException) {
            // fall back to an empty mapping
            MappingResult(emptyList())
        } catch (e: JsonSyntaxException) {
            // fall back to an empty mapping
            MappingResult(emptyList())
        }

        // Because status is set by its initializer in a locally built response, the bundled
        // mapping always carries ok.
        return MappingResponse(resultMapping)
    }

}
