/*
 * Shows the old android.hardware.Camera preview on a full-screen SurfaceView and passes each
 * preview frame to a ZXing MultiFormatReader. The camera opens when the surface exists, from
 * surfaceCreated or from onResume if the surface survived a pause. It is released on pause, when
 * the surface is destroyed, and on the first successful decode. releaseCamera nulls the field, so
 * these overlapping paths release it only once. The decoded text goes out as an Intent extra whose
 * key is the same string as the broadcast action.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Reads a repair ticket's barcode from the camera preview. The first code read is broadcast under
 * SCANNER_ACTIVITY_RESULT_BROADCAST, where SmartmasterScreenPresenter searches for it, and the
 * screen closes. The caller has already been granted the camera permission.
 */
@Suppress("DEPRECATION")
class ScannerActivity : Activity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private var camera: Camera? = null
    private val reader = MultiFormatReader()
    private lateinit var preview: SurfaceView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preview = SurfaceView(this)
        setContentView(preview)
    }

    override fun onResume() {
        super.onResume()
        preview.holder.addCallback(this)
        // When the surface outlived the pause, surfaceCreated will not fire again, so the camera
        // is opened here instead.
        if (camera == null && preview.holder.surface?.isValid == true) surfaceCreated(preview.holder)
    }

    override fun onPause() {
        // The callback is removed before release, so a later surfaceDestroyed does not arrive for
        // a camera this activity no longer holds.
        preview.holder.removeCallback(this)
        releaseCamera()
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Camera.open() returns null when the device has no back-facing camera, and then camera
        // stays null and no frames arrive.
        camera = Camera.open()?.apply {
            setPreviewDisplay(holder)
            setPreviewCallback(this@ScannerActivity)
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) = releaseCamera()

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = camera.parameters.previewSize
        // Reads the luminance plane at the front of the frame over the full preview size, with no
        // crop and no mirroring.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val code = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        } finally {
            // Runs whether or not a code was found, so each frame is decoded from a clean reader.
            reader.reset()
        }
        if (code != null) {
            // Released first, so no further frames reach this callback while the activity
            // finishes.
            releaseCamera()
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(SCANNER_ACTIVITY_RESULT_BROADCAST).putExtra(SCANNER_ACTIVITY_RESULT_BROADCAST, code)
            )
            finish()
        }
    }

    private fun releaseCamera() {
        camera?.run {
            // Clears the preview callback before stopping, so no frame is delivered to a camera
            // that is being released.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    companion object {
        private const val SCANNER_ACTIVITY_RESULT_BROADCAST = "SCANNER_ACTIVITY_RESULT_BROADCAST"
    }
}
