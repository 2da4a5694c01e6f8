// Replacement for Sensey (no registry serves it): shake detection from the accelerometer through
// SensorManager, one ShakeDetector per listener.
package com.github.nisrulz.sensey

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class Sensey private constructor() {
    private var sensorManager: SensorManager? = null
    private var samplingPeriod = SensorManager.SENSOR_DELAY_NORMAL
    private val detectors = HashMap<ShakeDetector.ShakeListener, ShakeDetector>()

    fun init(context: Context?, samplingPeriod: Int = SensorManager.SENSOR_DELAY_NORMAL) {
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        this.samplingPeriod = samplingPeriod
    }

    fun startShakeDetection(
        threshold: Float,
        timeBeforeDeclaringShakeStopped: Long,
        listener: ShakeDetector.ShakeListener?
    ) {
        val manager = sensorManager ?: return
        if (listener == null) return
        val detector = ShakeDetector(threshold, timeBeforeDeclaringShakeStopped, listener)
        detectors[listener] = detector
        manager.registerListener(
            detector, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), samplingPeriod
        )
    }

    fun stopShakeDetection(listener: ShakeDetector.ShakeListener?) {
        detectors.remove(listener)?.let { sensorManager?.unregisterListener(it) }
    }

    fun stop() {
        detectors.values.forEach { sensorManager?.unregisterListener(it) }
        detectors.clear()
        sensorManager = null
    }

    companion object {
        private val instance = Sensey()

        fun getInstance() = instance
    }
}
