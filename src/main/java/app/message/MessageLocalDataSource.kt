package app.message

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader

/**
 * Reads message data stored as JSON in local files.
 */
class MessageLocalDataSource(
    val messageFile: File,
    val messageIdFile: File,
    val gson: Gson
) {

    /** The file the latest message response is cached in. */
    val file: File
        get() = messageFile

    /**
     * Returns null when the file is missing or its JSON is malformed. Other I/O errors propagate.
     */
    fun loadMessageIds(): List<String>? {
        return try {
            // use() closes the reader on every path, including the caught exceptions.
            FileReader(messageIdFile).use { reader ->
                gson.fromJson(
                    reader,
                    TypeToken.get(object : TypeToken<List<String>>() {}.type)
                ) as List<String>?
            }
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: JsonIOException) {
            null
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /**
     * Adds the id to the stored id list. The file is only rewritten when the id is new, and a
     * failed write is ignored.
     */
    fun saveMessageId(messageId: String) {
        val ids = (loadMessageIds() ?: emptyList()).toMutableList()
        if (!ids.contains(messageId)) {
            ids.add(messageId)
            try {
                java.io.FileWriter(messageIdFile, false).use { writer -> gson.toJson(ids, writer) }
            } catch (e: java.io.IOException) {
                // a failed write of the id list is ignored
            }
        }
    }
}
