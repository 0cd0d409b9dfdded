/*
 * Runs a camera capture as an activity-result contract. createIntent makes a timestamped temporary
 * JPEG in the app's external pictures folder, shares it through a FileProvider URI and asks the
 * camera to write the photo there. parseResult returns that file's path on success, or deletes the
 * file on any other result code.
 */
package app.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import app.binding2.LocaleUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

internal class CameraCaptureContract: ActivityResultContract<Unit, String?>() {

    /**
     * Set by createIntent and cleared by every parseResult call, so a result always refers to the
     * file of the latest intent.
     */
    var photoFile: File? = null

    override fun createIntent(context: Context, input: Unit): Intent {

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", LocaleUtils.localeOf(context)).format(Date())
        val fileName = timeStamp + "_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The timestamp plus an underscore is only the name prefix, and createTempFile adds a
        // unique part. Two captures in the same second therefore still get separate files.
        photoFile = File.createTempFile(fileName, ".jpg", storageDir).apply { createNewFile() }
        val photoUri = FileProvider.getUriForFile(context, "com.dorritor.my.catalogue.fileprovider", photoFile!!)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                photoFile?.toString()
            }
            else -> {
                photoFile?.delete()
                null
            }
        }.also { photoFile = null }
    }
}
