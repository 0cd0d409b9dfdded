package app.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Offers one chooser for getting an image. The gallery GetContent intent is the main entry.
 * ACTION_PICK is added when some app handles it, and camera capture is added when a camera app
 * exists and hasCameraPermission returns true. parseResult returns the returned content URI as
 * text or, without one, the camera file path.
 */
internal class ImagePickerContract(
    val hasCameraPermission: () -> Boolean
) : ActivityResultContract<Unit, String?>() {

    val galleryContract = ActivityResultContracts.GetContent()
    val pickContract = ActivityResultContracts.PickVisualMedia()
    val cameraContract = CameraCaptureContract()

    override fun createIntent(context: Context, input: Unit): Intent {
        val isCanPickImage = Intent(Intent.ACTION_PICK)
            .apply { type = "image/*" }
            .resolveActivity(context.packageManager) != null
        val isCanTakePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(context.packageManager) != null

        val galleryIntent = galleryContract.createIntent(context, "image/*")
        val pickImageIntent = if (isCanPickImage) {
            Intent(Intent.ACTION_PICK).apply { type = "image/*" }
        } else {
            null
        }
        // Building the camera intent also creates its temporary file, so that happens only when a
        // camera app resolves and permission is granted.
        val takePictureIntent = if (isCanTakePicture && hasCameraPermission()) {
            cameraContract.createIntent(context, Unit)
        } else {
            null
        }

        val chooserIntent = Intent.createChooser(galleryIntent, "")

        val intentList = arrayOf(pickImageIntent, takePictureIntent)
            .filterNotNull()

        // With neither extra intent available, the chooser holds the gallery intent alone.
        if (intentList.isNotEmpty()) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        }
        return chooserIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                intent?.data?.toString()
                    ?: cameraContract.photoFile?.toString()
                        ?.also { cameraContract.photoFile = null }
            }
            else -> null
        }.also { cameraContract.photoFile?.let { if (it.length() == 0L) it.delete() } }
            .also { cameraContract.photoFile = null }
    }

}
