/*
 * Each call to a writes the value with adapter through a writer obtained from gson, which wraps an
 * OutputStreamWriter over a fresh buffer. The buffer's contents then become the request body,
 * tagged with the shared JSON media type.
 */
package app.json2

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import jh.h
import jh.w_2

import mt.g_2
import mt.k_2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import ph.c_2

import rt.f_2

// Serializes a value into a UTF-8 JSON request body
class JsonRequestBodyConverter<T>(
    val gson: h,
    val adapter: w_2<T>
) : f_2<T, RequestBody> {

    override fun a(value: T?): RequestBody {
        val buffer = g_2()
        val writer: OutputStreamWriter = OutputStreamWriter(mt.h(buffer), UTF8)
        val jsonWriter: c_2 = gson.i(writer)

        adapter.b(jsonWriter, value)
        // Closing must come before a0 reads the buffer, because OutputStreamWriter can hold
        // encoded characters until it is flushed or closed.
        jsonWriter.close()

        val content: k_2 = buffer.a0()
        return content.toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        val JSON_MEDIA_TYPE: MediaType =
            "application/json; charset=UTF-8".toMediaTypeOrNull()!!
        val UTF8 = Charset.forName("UTF-8")
    }
}
