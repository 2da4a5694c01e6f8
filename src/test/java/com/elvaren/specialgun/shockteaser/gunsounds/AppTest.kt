package com.elvaren.specialgun.shockteaser.gunsounds

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The device the app runs on: a camera with a torch, an accelerometer, and CheckInternet pointed
 * at a socket on this machine (or at a closed local port when offline).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also {
            thread(isDaemon = true) { while (true) it.accept().close() }
        }
        private val closedPort =
            ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    }

    val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun device() {
        online(true)
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(app.getSystemService(SensorManager::class.java))
            .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // a device that has been up a while: the one-second tap guards measure from boot
        idleFor(2000)
    }

    /** Each test has a new Application; EventBus's default bus goes too, as in a new process. */
    @After
    fun newProcess() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }
            .set(null, null)
    }

    fun online(isOnline: Boolean) {
        System.setProperty("check.internet.host", "127.0.0.1")
        System.setProperty(
            "check.internet.port", (if (isOnline) server.localPort else closedPort).toString()
        )
    }

    /**
     * Runs the main looper, moving the clock on by advanceMillis each round, until the condition
     * holds, letting background threads answer.
     */
    fun waitUntil(advanceMillis: Long = 0, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        idleFor(advanceMillis)
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(5)
            idleFor(advanceMillis)
        }
    }

    /** Lets time pass in 10 ms steps, so that tasks posting further tasks run on time. */
    fun idleFor(millis: Long) {
        var left = millis
        do {
            val step = minOf(left, 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun navController(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController

    /** Starts the activity the given one asked for, as the system would. */
    fun next(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
