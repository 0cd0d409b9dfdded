/*
 * Tests MappingFileDataSource, which saves a mapping response to a cache file, loads it back, and
 * reads the mapping bundled in the package assets. Each test builds a source over a temporary
 * cache path. Its AssetManager is opened on a zip written by assets(), so asset reads go through a
 * real asset lookup. The expected sections are parsed from the same JSON that the bundled-asset
 * test writes.
 */
package app.cache

import android.app.Application
import android.content.res.AssetManager
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MappingFileDataSourceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val gson = Gson()
    private val sectionsJson =
        """[{"genderKey":"men","classKey":"tops","categoryKey":"shirts","className":"Tops","categoryName":"Shirts"},
           {"genderKey":"women","classKey":"bottoms","categoryKey":"skirts","className":"Bottoms","categoryName":"Skirts"}]"""
    /**
     * Parsed with the same Gson instance that each source receives, so equality with what a source
     * loads compares like with like.
     */
    private val sections: List<MappingSection> = gson.fromJson(sectionsJson, MappingSectionListToken().type)

    /** An AssetManager over a package holding the given assets. */
    private fun assets(vararg files: Pair<String, String>): AssetManager {
        // newFile makes a fresh file on each call, so a test that calls assets several times gets
        // separate packages.
        val apk = tmp.newFile()
        ZipOutputStream(apk.outputStream()).use { zip ->
            files.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry("assets/$name"))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        // The zip is added as an asset path, so a name not written to files is not found and
        // opening it throws.
        return AssetManager().apply { addAssetPath(apk.path) }
    }

    /**
     * The asset name is fixed to mapping.json, which the bundled-mapping test either writes or
     * leaves out.
     */
    private fun source(cache: File, assetManager: AssetManager = assets()) =
        MappingFileDataSource("mapping.json", assetManager, cache, gson)

    @Test
    fun savedMappingLoadsBackAndAShorterOneReplacesItWhole() {
        val cache = File(tmp.root, "mapping-cache.json")
        val source = source(cache)
        val full = MappingResponse(MappingResult(sections))
        val short = MappingResponse(MappingResult(sections.take(1)))
        assertEquals(true, source.saveMapping(full))
        assertEquals(full, source.loadCachedMapping())
        // The shorter mapping must replace the file as a whole; bytes left over from the longer
        // save would make the load differ from short.
        assertEquals(true, source.saveMapping(short))
        assertEquals(short, source.loadCachedMapping())
    }

    @Test
    fun cacheThatIsMissingEmptyMalformedOrNotOkLoadsAsNull() {
        val cache = File(tmp.root, "mapping-cache.json")
        val source = source(cache)
        assertNull(source.loadCachedMapping())
        // Empty text, broken JSON, and well-formed JSON whose status is not ok must each load as
        // null rather than throw.
        for (text in listOf("", "{not json", """{"status":"error","result":{"sections":[]}}""")) {
            cache.writeText(text)
            assertNull(text, source.loadCachedMapping())
        }
    }

    @Test
    fun unwritableCacheMakesSaveReturnFalse() {
        // A directory at the cache path cannot be written as a file, so the save reports false
        // instead of throwing.
        val source = source(tmp.newFolder("a-directory"))
        assertEquals(false, source.saveMapping(MappingResponse(MappingResult(sections))))
    }

    @Test
    fun bundledMappingIsReadFromAssetsFallsBackToEmptyWhenMalformedAndThrowsWhenMissing() {
        val good = source(File(tmp.root, "c1"), assets("mapping.json" to sectionsJson))
        assertEquals(MappingResponse(MappingResult(sections)), good.loadBundledMapping())
        val bad = source(File(tmp.root, "c2"), assets("mapping.json" to "[{oops"))
        // Malformed bundled JSON gives an empty section list, while a missing asset lets the
        // IOException through.
        assertEquals(MappingResponse(MappingResult(emptyList())), bad.loadBundledMapping())
        val missing = source(File(tmp.root, "c3"), assets("other.json" to "[]"))
        assertThrows(IOException::class.java) { missing.loadBundledMapping() }
    }
}
