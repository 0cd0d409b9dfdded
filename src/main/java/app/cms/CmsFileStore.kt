/*
 * Pairs a File with a Gson instance and defines no methods.
 */
package app.cms

import java.io.File
import com.google.gson.Gson

class CmsFileStore(val homeFile: File, val gson: Gson)
