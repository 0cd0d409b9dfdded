/*
 * Saves one CmsResultEr as JSON in the given file through Gson and reads it back whole, serving as
 * the disk copy that RemoteNavigationRepository writes after each navigation fetch.
 */
package app.navigation

import com.quamenix.data.navigation.entity.CmsResultEr
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import com.google.gson.Gson

class FileNavigationReader(
    private val navigationFile: File
    , private val gson : Gson
): LocalNavigationReader {

    override fun exists(): Boolean = navigationFile.exists()


    @Throws(FileNotFoundException::class)
    override fun read(): CmsResultEr = FileReader(navigationFile).use { gson.fromJson(it, CmsResultEr::class.java) }

    override fun write(cmsResultEr: CmsResultEr): Boolean = try {
        // Append is false, so each write replaces the file's whole content instead of adding to
        // it.
        FileWriter(navigationFile, false).use { gson.toJson(cmsResultEr, it) }
        true
    } catch (e: IOException) {
        false
    }
}
