// Stand-in for the Solvilia bug-report SDK: keeps its settings and listener; a shake starts a report that the listener fills in. The report service is not rebuilt, so nothing is sent.
package com.solvilia.sdk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import android.util.Log
import kotlin.math.sqrt

object Solvilia {
    private const val TAG = "Solvilia"
    private const val SHAKE_G_FORCE = 2.7f
    private const val SHAKE_PAUSE_MS = 1000L

    private var context: Context? = null
    private var apiEndpointUrl: String? = null
    private var apiKey: String? = null
    private var retryPolicy = RetryPolicy.AUTOMATIC
    private var invocationMethod = InvocationMethod.NONE
    private var collectLocation = false
    private var listener: SolviliaListener? = null
    private var userIdentifier: String? = null
    private val attributes = mutableMapOf<String, String>()
    private var inputFields = listOf<TextInputField>()
    private val attachments = mutableListOf<FileAttachment>()
    private var lastShake = 0L

    fun setApiEndpointUrl(url: String) {
        apiEndpointUrl = url
    }

    fun initWithApiKey(context: Context, apiKey: String) {
        this.context = context.applicationContext
        this.apiKey = apiKey
        listenForShakes()
    }

    fun setRetryPolicy(policy: RetryPolicy) {
        retryPolicy = policy
    }

    fun setInvocationMethod(method: InvocationMethod) {
        invocationMethod = method
        listenForShakes()
    }

    fun setCollectLocationIfPossible(collect: Boolean) {
        collectLocation = collect
    }

    fun setListener(listener: SolviliaListener) {
        this.listener = listener
    }

    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    fun putAttribute(key: String, value: String) {
        attributes[key] = value
    }

    fun setInputFields(vararg fields: TextInputField) {
        inputFields = fields.toList()
    }

    fun addAttachment(attachment: FileAttachment) {
        attachments += attachment
    }

    /** A report starts: the listener sets its fields, then adds its attachments. */
    private fun startReport() {
        attachments.clear()
        listener?.onShakeTriggered()
        listener?.onAttachmentRequest()
        Log.i(
            TAG, "Report by $userIdentifier with fields $inputFields, attributes $attributes and " +
                "attachments $attachments for $apiEndpointUrl (retry $retryPolicy, location " +
                "$collectLocation, key set ${apiKey != null}) is not sent: the service is not available here"
        )
    }

    private fun listenForShakes() {
        val sensors = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        sensors.unregisterListener(ShakeListener)
        if (invocationMethod == InvocationMethod.SHAKE) {
            sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                sensors.registerListener(ShakeListener, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    private object ShakeListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
            val now = SystemClock.elapsedRealtime()
            if (gForce > SHAKE_G_FORCE && now - lastShake > SHAKE_PAUSE_MS) {
                lastShake = now
                startReport()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    }
}
