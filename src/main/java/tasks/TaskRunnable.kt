/*
 * Packs many small deferred actions into one Runnable. The integer kind picks a branch, and the
 * two untyped arguments are cast to whatever that branch needs before it calls into players,
 * surfaces, executors, camera, barcode scanning, tooltips or view models. A caller builds an
 * instance with a matching kind and argument pair, then hands it to a thread, executor or view to
 * run later; instances share no state with each other. The casts are checked only when run is
 * called, so a mismatched pair throws ClassCastException at that point and not at construction.
 * Kind 16 does no work itself but queues a related task on the camera thread.
 */
package tasks

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.YuvImage
import android.content.Intent
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View

import androidx.media3.common.C
import androidx.media3.common.y_2
import androidx.media3.exoplayer.source.m_2
import androidx.media3.exoplayer.source.n_2

import a3.VideoSurfaceManager

import support.CallQueue
import support.Checks

import balloon.Balloon
import balloon.ShowBalloonRunnable

import app.codec.Seeker

import app.product3.SourceRegistry

import app.tasks2.MultiTaskRunnable

import app.binding.PlayerCardBinding
import app.binding.ItemDetailBinding

import app.productlist2.SortAdapter

import app.binding2.getStateValue

import app.cms.cells.MediaBannerCell

import io.SpeechBubbleTooltip

import n4.QueryRunner

import nf.Event
import nf.EventHandler

import dialogs.DecodeResult

import sh.MetadataKey

import eh.RolloutsState
import eh.RolloutsStateSubscriber

import ze.UserMetadata

import se.ExecutorWrapper
import se.ThreadConfig

import vi.CameraInstance
import vi.PreviewCallback

import wg.MemoryCollector

import z2.VideoListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * The kind and both arguments are fixed at construction and are only read by run.
 */
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Any kind outside 0 to 18 falls to the last branch, which expects a PlayerCardBinding and a
     * MediaBannerCell.
     */
    override fun run() {
        when (kind) {

            0 -> {
                first as FontLoader.FontCallback
                second as Typeface
                first.onFontRetrieved(second)
            }

            1 -> {
                first as SourceRegistry.EventForwarder
                // The pair's first element is unboxed to Int and its second is cast before both
                // are forwarded to the outer registry's event listener.
                second as Pair<*, *>
                first.`this$0`.eventListener.n0(
                    second.first as Int,
                    second.second as androidx.media3.exoplayer.source.i_2.b_2
                )
            }

            2 -> {
                first as androidx.media3.exoplayer.drm.b_2.a_2
                second as androidx.media3.exoplayer.drm.b_2
                second.n0(first.a, first.b)
            }

            3 -> {
                first as m_2
                second as Seeker

                if (first.z == null) {
                    first.G = second
                } else {
                    first.G = Seeker.FixedDuration(C.TIME_UNSET)
                }
                first.H = second.durationUs()
                first.I = !first.N && second.durationUs() == C.TIME_UNSET
                first.J = if (first.I) 7 else 1

                (first.i as n_2).y(first.H, second.isSeekable(), first.I)

                // The call to z is skipped while D is set.
                if (!first.D) {
                    first.z()
                }
            }

            4 -> {
                Checks.checkValue(first)
                throw NullPointerException()
            }

            5 -> {
                first as VideoListener.EventDispatcher
                second as y_2
                first.listener.onVideoSizeChanged(second)
            }

            6 -> {
                first as VideoSurfaceManager
                second as SurfaceTexture

                // The old texture and surface are kept so they can be released after the swap.
                val surfaceTexture = first.surfaceTexture
                val surface = first.surface

                val newSurface = Surface(second)
                first.surfaceTexture = second
                first.surface = newSurface

                // Every listener is switched to the new surface before the old pair is released.
                // On the first call both old values are null, so nothing is released.
                for (callback in first.listeners) {
                    callback.onSurfaceChanged(newSurface)
                }

                surfaceTexture?.release()
                surface?.release()

            }

            7 -> {
                first as QueryRunner
                second as String
                throw NullPointerException()
            }

            8 -> {
                // The handler is the map entry's key, not its value; a key that is not an
                // EventHandler throws ClassCastException.
                first as Map.Entry<*, *>
                second as Event
                (first.key as EventHandler).handle(second)
            }

            9 -> {
                first as ThreadConfig
                second as Runnable
                // The priority and the StrictMode policy are set on whatever thread runs this, and
                // they stay in effect there after the wrapped task returns. A null policy leaves
                // the current one in place.
                Process.setThreadPriority(first.priority)
                first.threadPolicy?.also { StrictMode.setThreadPolicy(it) }
                second.run()
            }

            10 -> {
                first as Runnable
                // The failure is reported to the callback and then rethrown, so the caller still
                // sees the exception.
                second as ExecutorWrapper.FailureCallback?
                try {
                    first.run()
                } catch (e: Exception) {
                    (second as ExecutorWrapper.DefaultCallback).`this$0`.onTaskFailed(e)
                    throw e
                }
            }

            11 -> {
                first as UserMetadata
                second as List<*>
                // Writes the whole list under the metadata's session key.
                first.metadataStore.writeEntries(first.sessionKey, second)
            }

            12 -> {
                first as CallQueue.Callback
                throw NullPointerException()
            }

            13 -> {
                first as MemoryCollector
                second as com.google.firebase.perf.util.k_2
                // A reading is stored only when collectReading returns non-null.
                first.collectReading(second)?.also { first.readings.add(it) }
            }

            14 -> {
                first as RolloutsStateSubscriber
                second as RolloutsState
                first.onStateChanged(second)
            }

            15 -> {
                first as com.journeyapps.barcodescanner.b_2.a
                second as DecodeResult

                // The save-image flag and the activity both come from the same enclosing view
                // object.
                val saveImage = first.`this$0`.d

                val barcodeView = first.`this$0`
                val activity = barcodeView.a

                var barcodeImagePath: String? = null

                // Check if the user wants the barcode image
                if (saveImage) {
                    val yuv = second.frame
                    val sourceRect: Rect =
                        Rect(0, 0, yuv.image.width, yuv.image.height)
                    val image = YuvImage(
                        yuv.image.data,
                        yuv.format,
                        yuv.image.width,
                        yuv.image.height,
                        null
                    )
                    val stream = ByteArrayOutputStream()
                    // JPEG at quality 90 is only an intermediate form for BitmapFactory; the
                    // stored file is written again at quality 100.
                    image.compressToJpeg(sourceRect, 90, stream)

                    val bytes: ByteArray = stream.toByteArray()
                    val options: BitmapFactory.Options = BitmapFactory.Options()
                    // A sample size of 2 halves each dimension, so a 640x480 frame decodes to
                    // 320x240, a quarter of the pixels.
                    options.inSampleSize = 2
                    var bitmap: Bitmap? =
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

                    // If we scanned a rotated image, rotate the image to the correct
                    // orientation before storing it in a file.
                    if (yuv.rotation != 0) {
                        val matrix: Matrix = Matrix()
                        matrix.postRotate(yuv.rotation.toFloat())
                        // The rotated copy keeps the halved size, but a 90 or 270 degree turn
                        // swaps width and height, so 320x240 becomes 240x320.
                        bitmap = Bitmap.createBitmap(
                            bitmap!!,
                            0, 0,
                            bitmap.width, bitmap.height,
                            matrix,
                            false
                        )
                    }

                    // Store the scanned image as file if the caller wants it
                    try {
                        // Each scan gets a new, uniquely named file in the activity's cache
                        // directory. On IOException the path stays null and no image-path extra is
                        // added.
                        val file = File.createTempFile(
                            "barcodeimage",
                            ".jpg",
                            activity.cacheDir
                        )
                        val fos: OutputStream = FileOutputStream(file)
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.close()
                        barcodeImagePath = file.absolutePath
                    } catch (e: IOException) {
                        Log.w("b", "Unable to create temporary file and store bitmap! $e")
                    }
                }

                // Send a scan result intent
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.putExtra(
                    "SCAN_RESULT",
                    second.result.text
                )
                intent.putExtra(
                    "SCAN_RESULT_FORMAT",
                    second.result.format.toString()
                )

                var bytes: ByteArray? = second.result.rawBytes
                // Raw bytes are attached only when they are present and non-empty.
                if (bytes != null && bytes.size > 0) {
                    intent.putExtra(
                        "SCAN_RESULT_BYTES",
                        bytes
                    )
                }

                val metadata: Map<*, *>? = second.result.metadata
                if (metadata != null) {
                    if (metadata.containsKey(MetadataKey.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata[MetadataKey.UPC_EAN_EXTENSION]!!.toString()
                        )
                    }
                    val orientation: Number? =
                        metadata.get(MetadataKey.ORIENTATION) as Number?
                    if (orientation != null) {
                        // The orientation may be any Number and is narrowed to Int.
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val ecLevel: String? =
                        metadata.get(MetadataKey.ERROR_CORRECTION_LEVEL) as String?
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel)
                    }
                    val bytesIt: Iterable<ByteArray>? =
                        metadata.get(MetadataKey.BYTE_SEGMENTS) as Iterable<ByteArray>?
                    if (bytesIt != null) {
                        // The segments become separate extras numbered from 0, so two segments
                        // give SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        var i = 0
                        for (value in bytesIt) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, value)
                            i++
                        }
                    }
                }
                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath)
                }
                // The intent becomes the activity's result with RESULT_OK whether or not the image
                // was saved.
                activity.setResult(Activity.RESULT_OK, intent)

                barcodeView.a()
            }

            16 -> {
                first as CameraInstance
                second as PreviewCallback
                // A closed camera ends run here, so this call queues nothing.
                if (!first.open) {
                    Log.d("c", "Camera is closed, not requesting preview")
                    return
                }
                // The preview request itself runs later on the camera's own thread, as kind 16 of
                // MultiTaskRunnable.
                val task = MultiTaskRunnable(16, first, second)
                first.cameraThread.enqueue(task)
            }

            17 -> {
               first as SpeechBubbleTooltip
               second as View
                // Only placements with ordinal 0 or 3 do anything; this call ignores every other
                // placement.
                when (first.placement.ordinal) {
                    0 -> {
                        Balloon.showAtAnchor(first.balloon, second)
                    }
                    3 -> {
                        val balloon = first.balloon
                        val views = arrayOf(second)
                        // Show only when the anchor allows it; the display itself is posted to the anchor
                        if (balloon.canShow(second)) {
                            second.post(ShowBalloonRunnable(balloon, second, views, balloon, second, 0, 0))
                        }
                    }
                }
            }

            18 -> {
                first as ItemDetailBinding
                second as SortAdapter.SortItem
                // Copies the root view's current height into the item's view model. Before layout
                // this height is still 0.
                second.viewModel.itemHeight = first.root.height
            }

            else -> {
                first as PlayerCardBinding
                second as MediaBannerCell
                // Grows the header offset by the info layout's height, so an offset of 120 plus a
                // height of 40 gives 160. If the state has no value yet, the offset is set to 0
                // rather than to the height.
                val hTotal = first.infoLayout.height
                second.viewModel.run {
                    val current = getStateValue(headerOffset)
                    headerOffset.set(if (current != null) current + hTotal else 0)
                }
            }
        }
    }
}
