/*
 * Drives the device torch through the camera2 CameraManager and flashes it on a background thread.
 * torchToggle switches the torch of the first camera id and records the outcome in isFlashlightOn.
 * blink reads that field to choose each next state, so the field is the only shared record of
 * whether the torch is lit.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.audio

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat

class FlashUtils(var context: Context) {
    /**
     * Changes only after a setTorchMode call returns; below API 23 torchToggle leaves it
     * untouched.
     */
    internal var isFlashlightOn = false

    fun torchToggle(command: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraManager = ContextCompat.getSystemService(context, CameraManager::class.java)
            val cameraId: String?
            try {
                cameraId = cameraManager?.cameraIdList?.get(0)
                if (cameraManager != null) {
                    // Any command other than "on" turns the torch off.
                    if (command == "on") {
                        cameraManager.setTorchMode(cameraId!!, true)
                        isFlashlightOn = true
                    } else {
                        cameraManager.setTorchMode(cameraId!!, false)
                        isFlashlightOn = false
                    }
                }
            } catch (e: CameraAccessException) {
                Log.e("Error", e.message.toString())
            }
        }
    }

    fun blink(delay: Int, times: Int) {
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    // Each cycle is two toggles. With times=3 and delay=200 this gives six toggles
                    // over about 1200 ms, then a final off.
                    for (i in 0 until times * 2) {
                        if (isFlashlightOn) {
                            torchToggle("off")
                        } else {
                            torchToggle("on")
                        }
                        sleep(delay.toLong())
                    }
                    torchToggle("off")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        thread.start()
    }
}
