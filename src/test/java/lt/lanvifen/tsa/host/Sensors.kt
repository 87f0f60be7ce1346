package lt.lanvifen.tsa.host

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.time.Duration
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSurfaceView

/**
 * What the system does for a new process before the application's onCreate: it creates the providers that the
 * manifest declares (androidx.startup's starts the process lifecycle, which the app observes to tell foreground
 * from background). This JVM runs one process of the app after another, so the process-wide singletons of those
 * libraries (AppInitializer, ProcessLifecycleOwner, which nothing resets) first start afresh.
 */
fun createProviders(app: Application) {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val owner = ProcessLifecycleOwner.get()
    mapOf("registry" to LifecycleRegistry(owner), "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
        .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
    for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
    }
}

/** The device's accelerometer, there before the application is created, as a phone has one. */
fun installAccelerometer(app: Application) {
    shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
}

/**
 * The person shakes the device: a few quick swings of about 3 g, whose accelerometer events go to the listeners
 * registered for the accelerometer. Returns the bug reports that the report SDK wrote to the device's log meanwhile.
 */
fun Host.shake(): List<String> {
    val sensors = app.getSystemService(SensorManager::class.java)
    val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: error("shake: the device has no accelerometer")
    val before = ShadowLog.getLogsForTag(REPORT_TAG).size
    for (swing in 0 until 8) {
        val x = if (swing % 2 == 0) 3f else -3f
        val values = floatArrayOf(x * SensorManager.GRAVITY_EARTH, 0f, SensorManager.GRAVITY_EARTH)
        val event = SensorEventBuilder.newBuilder(accelerometer, values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
        shadowOf(sensors).sendSensorEventToListeners(event, accelerometer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
    }
    waitFor(0.0)
    return ShadowLog.getLogsForTag(REPORT_TAG).drop(before).map { it.msg }
}

/** The tag under which the report SDK (stubs/src/com/solvilia) logs each report it would send. */
private const val REPORT_TAG = "Solvilia"

/**
 * The person scans a ticket's barcode showing [code]: taps the screen's scan button, allows the camera when the app
 * asks, and holds the ticket before the camera, whose preview then hands the app a frame showing the barcode.
 */
fun Host.scan(code: String) {
    tap("id/button_scan")
    grantRequestedPermissions()
    waitUntil("the camera's preview") { createSurfaces(); DeviceCamera.previewing() != null }
    DeviceCamera.previewing()!!.frame { width, height -> barcodeFrame(code, width, height) }
    waitFor(0.0)
}

/** The person allows what the top activity asked for in the system's permission dialog. */
private fun Host.grantRequestedPermissions() {
    val activity = top ?: return
    val request = shadowOf(activity).lastRequestedPermission?.takeIf { answered.add(it) } ?: return
    shadowOf(app).grantPermissions(*request.requestedPermissions)
    activity.onRequestPermissionsResult(
        request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
    )
    waitFor(0.0)
}

private val answered: MutableSet<ShadowActivity.PermissionsRequest> = Collections.newSetFromMap(WeakHashMap())
private val created: MutableSet<SurfaceHolder> = Collections.newSetFromMap(WeakHashMap())

/** Creates the surfaces of the top activity's SurfaceViews, once each, as the system does when the window shows. */
private fun Host.createSurfaces() {
    fun walk(v: View) {
        if (v is SurfaceView && v.isShown) {
            val holder = Shadow.extract<ShadowSurfaceView>(v).fakeSurfaceHolder
            if (holder.callbacks.isNotEmpty() && created.add(holder)) {
                holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
                holder.emitSurfaceChanged(PixelFormat.OPAQUE, v.width, v.height)
            }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    top?.window?.decorView?.let(::walk)
}

/** A preview frame (NV21, as the camera's preview format yuv420sp) of a white ticket with [code] as a Code 128 barcode. */
private fun barcodeFrame(code: String, width: Int, height: Int): ByteArray {
    val bars = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, width * 3 / 4, height / 3)
    val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) 0xE0.toByte() else 0x80.toByte() }
    val left = (width - bars.width) / 2
    val top = (height - bars.height) / 2
    for (y in 0 until bars.height) for (x in 0 until bars.width) if (bars[x, y]) frame[(top + y) * width + left + x] = 0x20
    return frame
}

/**
 * The device's camera: Robolectric's camera, which also knows which of its instances are open, so that the host can
 * hand the open one's preview callback a frame as the camera delivers it. Named in the hosts' `@Config(shadows)`.
 */
@Suppress("DEPRECATION")
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {
    init {
        cameras += this
    }

    /** Hands the preview callback a frame of the preview's size, drawn by [draw] from its width and height. */
    fun frame(draw: (Int, Int) -> ByteArray) {
        val size = getParameters().previewSize
        invokePreviewCallback(draw(size.width, size.height))
    }

    companion object {
        private val cameras = ArrayList<DeviceCamera>()

        /** The camera whose preview runs, if any. */
        fun previewing(): DeviceCamera? {
            cameras.removeAll { it.isReleased }
            return cameras.lastOrNull { it.isPreviewing }
        }
    }
}
