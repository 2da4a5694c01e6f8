// Replacement for Sensey's shake detector (no registry serves it): a reading whose acceleration
// beyond gravity passes the threshold is a shake; the shake is declared stopped once no such
// reading has come for the given time.
package com.github.nisrulz.sensey

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import kotlin.math.sqrt

class ShakeDetector(
    private val threshold: Float,
    private val timeBeforeDeclaringShakeStopped: Long,
    private val listener: ShakeListener
) : SensorEventListener {
    private val handler = Handler(Looper.getMainLooper())
    private val declareStopped = Runnable { listener.onShakeStopped() }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        if (sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH > threshold) {
            listener.onShakeDetected()
            handler.removeCallbacks(declareStopped)
            handler.postDelayed(declareStopped, timeBeforeDeclaringShakeStopped)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    interface ShakeListener {
        fun onShakeDetected()
        fun onShakeStopped()
    }
}
