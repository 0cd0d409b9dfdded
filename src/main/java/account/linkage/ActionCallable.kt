/*
 * Runs one of several small jobs as a Callable, picked by `kind`, against a `target` that must be
 * the type that kind expects; otherwise the cast throws ClassCastException. Depending on the kind,
 * the job returns the Result unchanged, reloads preferences, converts the locally stored taxonomy
 * tree, builds a compressed heartbeat payload, or completes a TaskCompletionSource with null.
 */
package account.linkage

import android.util.Base64
import android.util.Base64OutputStream
import app.device.data.DeviceAuthRepository
import app.product4.ProductRepositoryImpl
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.adapter.rxjava2.Result

/**
 * A single class serves many call sites, so the int kind chooses the branch.
 */
class ActionCallable(@JvmField val target:Any, @JvmField val kind:Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        0 -> (target as Result<*>).let {

            it
        }
        1 -> (target as DeviceAuthRepository).let {
            it.newPreferences.reload()

        }
        2 -> (target as ProductRepositoryImpl).let {
            val localTree: ProductTaxonomyResult = it.localTaxonomy.readTaxonomyTree()
            it.taxonomyMapper.convert(localTree)

        }
        // The whole branch runs while holding the controller's lock, so reading the stored list
        // and then calling `storage.b()` happen together.
        3 -> (target as of.b_2).let { controller ->
            synchronized(controller) {
                val storage = controller.a.get()
                val currentHeartbeats = storage.c()
                storage.b()
                val heartbeatsArray = JSONArray()
                // For each entry one object of the form {"agent": ..., "dates": [...]} is
                // produced. An empty list gives {"heartbeats": [], "version": "2"}.
                for (i in 0 until currentHeartbeats.size) {
                    val heartbeat = currentHeartbeats[i] as of.g_2
                    val singleDateJSONObject = JSONObject()
                    singleDateJSONObject.put("agent", heartbeat.b())
                    singleDateJSONObject.put("dates", JSONArray(heartbeat.a()))
                    heartbeatsArray.put(singleDateJSONObject)
                }
                val payload = JSONObject()
                payload.put("heartbeats", heartbeatsArray)
                payload.put("version", "2")
                // The JSON text is gzipped first and Base64-encoded second. Because of that, the
                // returned string holds only URL-safe ASCII characters.
                val byteStream = ByteArrayOutputStream()
                // URL-safe Base64 without line wraps or padding
                Base64OutputStream(byteStream, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).use { base64Stream ->
                    // Closing the gzip stream also closes the Base64 stream.
                    GZIPOutputStream(base64Stream).use { gzipStream ->
                        gzipStream.write(payload.toString().toByteArray(charset("UTF-8")))
                    }
                }
                byteStream.toString("UTF-8")
            }
        }
        else -> (target as TaskCompletionSource<Any?>).let {
            it.setResult(null)
            null
        }
    }

}
