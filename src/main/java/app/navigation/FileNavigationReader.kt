package app.navigation

import com.quamenix.data.navigation.entity.CmsResultEr
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import jh.h

class FileNavigationReader(
    private val navigationFile: File
    , private val gson : h
): LocalNavigationReader {

    override fun exists(): Boolean = navigationFile.exists()


    @Throws(FileNotFoundException::class)
    override fun read(): CmsResultEr = FileReader(navigationFile).use { gson.b(it, CmsResultEr::class.java) }

    override fun write(cmsResultEr: CmsResultEr): Boolean = try {
        // Append false truncates the file, so each write replaces the previous navigation. Only
        // IOException becomes false, and other exceptions propagate.
        FileWriter(navigationFile, false).use { gson.k(cmsResultEr, it) }
        true
    } catch (e: IOException) {
        false
    }
}
