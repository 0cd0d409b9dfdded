/*
 * Disk store for one CmsResultEr: check it is present, read it, or overwrite it and report
 * success.
 */
package app.navigation

import com.quamenix.data.navigation.entity.CmsResultEr
import java.io.FileNotFoundException

interface LocalNavigationReader {
    fun exists(): Boolean
    @Throws(FileNotFoundException::class)
    fun read(): CmsResultEr
    fun write(cmsResultEr: CmsResultEr): Boolean
}
