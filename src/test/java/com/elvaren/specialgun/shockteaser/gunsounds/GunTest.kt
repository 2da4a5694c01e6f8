/*
 * Exercises the gun detail screens. For normal guns it covers single shots, burst, auto-hold and
 * shake firing, the empty-gun charge dialog, a failed animation load and the settings dialog; for
 * the stun gun it covers hold-to-fire until the charge runs out. Each test builds a fresh
 * MainActivity, navigates to a detail destination with a GunItem and reads the effects through
 * shadows: the bullet count text, the screen's SoundPools read by reflection, the vibrator
 * pattern, the torch callback list and the Lottie views' state. The Choreographer is paused before
 * each test, so animation frames follow the clock that idleFor moves.
 */
package com.elvaren.specialgun.shockteaser.gunsounds

import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewRootImpl
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.GunItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.audio.SoundPoolUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.main.MainActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogSetting
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.fragment.detail_normal_gun.DetailNormalGun
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.fragment.detail_stun_gun.DetailStunGun
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer

class GunTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * Holds every torch mode change in the order it arrives; tests only ask whether a true was
     * ever recorded.
     */
    private val torch = ArrayList<Boolean>()

    @Before
    fun watchTorch() {
        // animation frames come as the clock moves, not all at once whenever the looper idles
        ShadowChoreographer.setPaused(true)
        // Registered before any screen opens so the first flash is caught; callbacks are posted to
        // the main looper and run when it is idled.
        app.getSystemService(CameraManager::class.java).registerTorchCallback(
            object : CameraManager.TorchCallback() {
                override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                    torch.add(enabled)
                }
            }, Handler(Looper.getMainLooper())
        )
    }

    private fun <F : Fragment> open(item: GunItem, destination: Int): F {
        // Unlike CollectionTest, a new activity is built for every screen opened.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the window manager's word that the window shows, which Robolectric leaves out (Lottie
        // animates only in a visible window)
        (main.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        navController(main).navigate(destination, bundleOf("detail_gun_item" to item))
        idleFor(100)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The cast is unchecked, so a wrong F surfaces only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private fun gun(name: String): DetailNormalGun {
        val guns = AppConstants.listMachineGun() + AppConstants.listSpecialGun()
        // Searches the machine and special lists together; first throws if no gun has that name.
        val item = guns.first { it.name == name }
        val detail = open<DetailNormalGun>(item, R.id.fragmentDetailNormalGun)
        // Visibility of the Lottie view marks that the gun's animation has loaded; the M249 test
        // shows it never becomes visible when loading fails.
        waitUntil(10) { detail.mBinding!!.lottieGunFile.visibility == View.VISIBLE }
        return detail
    }

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    private fun shoot(detail: DetailNormalGun) {
        touch(detail.mBinding!!.lottieGunFile, MotionEvent.ACTION_DOWN)
        touch(detail.mBinding!!.lottieGunFile, MotionEvent.ACTION_UP)
        // The 200 ms lets work posted by the shot run before callers check the count.
        idleFor(200)
    }

    private fun count(detail: DetailNormalGun) = detail.mBinding!!.tvCountBullet.text.toString()

    /** Lets SoundPool finish loading the resource, then tells whether it was played. */
    private fun played(sounds: SoundPoolUtils, resource: Int): Boolean {
        // soundPool is a private field read by reflection, so renaming it breaks every sound
        // check.
        val field = SoundPoolUtils::class.java.getDeclaredField("soundPool")
        val pool = shadowOf(field.apply { isAccessible = true }.get(sounds) as SoundPool)
        try {
            // Marks the resource as loaded so the shadow can report playback; an
            // IllegalArgumentException here is counted as the sound never having been loaded,
            // hence not played.
            pool.notifyResourceLoaded(resource, true)
        } catch (notLoaded: IllegalArgumentException) {
            return false
        }
        return pool.wasResourcePlayed(resource)
    }

    private fun vibrator() = shadowOf(app.getSystemService(Vibrator::class.java))

    private fun lottieFrames(composition: LottieComposition) =
        Math.round(composition.durationFrames)

    @Test
    fun eachModeFiresWithSoundVibrationTorchAndAnimation() {
        val detail = gun("AK47")
        val binding = detail.mBinding!!
        assertEquals("24", count(detail))
        // A normal gun detail screen forces landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)

        shoot(detail)
        assertEquals("23", count(detail))
        assertTrue(binding.lottieGunFile.isAnimating)
        assertTrue(played(detail.soundPoolUtils, R.raw.audio_machin_gun_ak47))
        // One shot vibrates with the pattern 0, 150, 150, 0 ms.
        assertArrayEquals(longArrayOf(0, 150, 150, 0), vibrator().pattern)
        waitUntil(10) { true in torch }
        // The bullet-drop sound is delayed: not yet played right after the shot, played 200 ms
        // later.
        assertFalse(played(detail.soundPoolDropBullet, R.raw.audio_bullet_drop))
        idleFor(200)
        assertTrue(played(detail.soundPoolDropBullet, R.raw.audio_bullet_drop))

        binding.ckbBurstMode.performClick()
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        idleFor(500)
        // In burst mode, holding for 500 ms fires nothing; the burst comes on release, 23 down to
        // 20, so three rounds.
        assertEquals("23", count(detail))
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        idleFor(1000)
        assertEquals("20", count(detail))

        binding.ckbAutoHold.performClick()
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        idleFor(1000)
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        val afterHold = count(detail).toInt()
        // A 1000 ms auto-hold fires 8 to 11 rounds (23 down to 12..15); the range allows for
        // timing.
        assertTrue(afterHold in 12..15)
        idleFor(1000)
        // Firing stops at release, so the count holds through a further 1000 ms.
        assertEquals(afterHold, count(detail).toInt())
    }

    @Test
    fun theGatlingHoldsFiftyAndOnlyAutoHolds() {
        val item = AppConstants.listMachineGun().first { it.name == "GATLING" }
        val detail = open<DetailNormalGun>(item, R.id.fragmentDetailNormalGun)
        val binding = detail.mBinding!!
        // The Gatling starts with 50 rounds, hides the single, burst and shake modes, and has
        // auto-hold checked.
        assertEquals("50", count(detail))
        assertEquals(View.GONE, binding.ckbSingleShot.visibility)
        assertEquals(View.GONE, binding.ckbBurstMode.visibility)
        assertEquals(View.GONE, binding.ckbShake.visibility)
        assertTrue(binding.ckbAutoHold.isChecked)
    }

    @Test
    fun withTheSettingsOffAShotMakesNoSoundVibrationOrLight() {
        // False for each key turns its effect off, pref_mute_volume included: with it false, no
        // sound plays.
        listOf("pref_mute_volume", "pref_enable_vibrate", "pref_enable_flash").forEach {
            SharedPreferencesUtils().putBoolean(it, false)
        }
        val detail = gun("Chaos Vandal")
        shoot(detail)
        idleFor(300)
        assertEquals("23", count(detail))
        assertFalse(played(detail.soundPoolUtils, R.raw.audio_special_gun_chaos_vandal))
        assertFalse(played(detail.soundPoolDropBullet, R.raw.audio_bullet_drop))
        assertNull(vibrator().pattern)
        // The sleep and the idle give any flash work time to run; the torch must still never have
        // turned on.
        Thread.sleep(300)
        idleFor(10)
        assertFalse(true in torch)
    }

    @Test
    fun anEmptyGunAsksForAChargeThatRefillsItWithTheReloadAnimation() {
        val detail = gun("AK47")
        val binding = detail.mBinding!!
        binding.ckbAutoHold.performClick()
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        // 4000 ms of auto-hold empties all 24 rounds.
        idleFor(4000)
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        assertEquals("0", count(detail))
        idleFor(200)
        // A shot on an empty gun opens a dialog whose close button is visible and dismisses it.
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        idleFor(100)
        val dialog = shownDialog()!!
        val close = dialog.findViewById<View>(R.id.btnCloseDialog)!!
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertFalse(dialog.isShowing)

        // After 600 ms another shot on the empty gun brings the dialog back, this time to press
        // Charge.
        idleFor(600)
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        idleFor(100)
        shownDialog()!!.findViewById<View>(R.id.btnCharge)!!.performClick()
        waitUntil(10) { count(detail) == "24" && binding.lottieGunFile.composition != null }
        // Charging refills to 24 and plays the 30-frame reload animation with the reload sound.
        assertEquals(30, lottieFrames(binding.lottieGunFile.composition!!))
        assertTrue(played(detail.soundPoolUtils, R.raw.audio_machine_gun_reload))
        idleFor(1500)
        // After the reload the view returns to the 15-frame firing animation.
        waitUntil(10) { binding.lottieGunFile.composition?.let { lottieFrames(it) } == 15 }
        // Switches from auto-hold to single shot so one tap costs exactly one round.
        binding.ckbSingleShot.performClick()
        shoot(detail)
        assertEquals("23", count(detail))
    }

    @Test
    fun aGunWhoseAnimationCannotBeFetchedShowsItsError() {
        val item = AppConstants.listMachineGun().first { it.name == "M249" }
        val detail = open<DetailNormalGun>(item, R.id.fragmentDetailNormalGun)
        val binding = detail.mBinding!!
        // When the M249 animation cannot be fetched, the error text shows, the loading view is
        // hidden and the Lottie view is INVISIBLE rather than GONE.
        waitUntil(10) { binding.tvError.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.loadingView.root.visibility)
        assertEquals(View.INVISIBLE, binding.lottieGunFile.visibility)
    }

    @Test
    fun inShakeModeEachShakeFiresUntilAnotherModeIsChosen() {
        val detail = gun("ACR Bushmaster")
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = app.getSystemService(SensorManager::class.java)
            .getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Builds a fresh accelerometer event each time, with x at 20 and gravity on z.
        val shake = {
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(20f, 0f, 9.8f)).build()
        }
        detail.mBinding!!.ckbShake.performClick()
        sensors.sendSensorEventToListeners(shake())
        idleFor(100)
        sensors.sendSensorEventToListeners(shake())
        idleFor(100)
        // Two shakes 100 ms apart fire two rounds, 24 down to 22.
        assertEquals("22", count(detail))

        detail.mBinding!!.ckbSingleShot.performClick()
        // Choosing single shot unregisters the sensor listener, so a later shake changes nothing.
        assertTrue(sensors.listeners.isEmpty())
        sensors.sendSensorEventToListeners(shake())
        idleFor(100)
        assertEquals("22", count(detail))
    }

    @Test
    fun holdingTheStunGunFiresUntilItsChargeRunsOut() {
        val detail = open<DetailStunGun>(AppConstants.listStunGun()[0], R.id.fragmentDetailStunGun)
        val binding = detail.mBinding!!
        // The stun test waits until the laser view is shown and its animation has loaded.
        waitUntil(10) { binding.lottieLazer.isShown && binding.lottieLazer.composition != null }
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        idleFor(500)
        // While held, the toggle shows the on drawable, the stun sound plays, both animations run
        // and the vibration pattern is 0, 250, 250, 0 ms.
        assertEquals(R.drawable.on, shadowOf(binding.imgToggle.drawable).createdFromResId)
        assertTrue(played(detail.soundPoolUtils, R.raw.audio_stun_gun_sound_05))
        assertTrue(binding.lottieGunFile.isAnimating && binding.lottieLazer.isAnimating)
        assertArrayEquals(longArrayOf(0, 250, 250, 0), vibrator().pattern)
        waitUntil(10) { true in torch }
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        idleFor(500)
        // Release turns the toggle off and stops both animations.
        assertEquals(R.drawable.off, shadowOf(binding.imgToggle.drawable).createdFromResId)
        assertFalse(binding.lottieGunFile.isAnimating || binding.lottieLazer.isAnimating)

        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        idleFor(3000)
        // Holding for 3000 ms runs the charge out: a dialog shows and the laser stops.
        val dialog = shownDialog()!!
        assertFalse(binding.lottieLazer.isAnimating)
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        idleFor(500)
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        idleFor(300)
        // While the charge is empty, another hold does not restart the laser.
        assertFalse(binding.lottieLazer.isAnimating)
        touch(binding.lottieGunFile, MotionEvent.ACTION_UP)
        idleFor(500)

        dialog.findViewById<View>(R.id.btnCharge)!!.performClick()
        // Charging closes the dialog and resets both animations to progress 0; holding again runs
        // the laser.
        waitUntil(10) { binding.lottieLazer.progress == 0f && !dialog.isShowing }
        assertEquals(0f, binding.lottieGunFile.progress)
        touch(binding.lottieGunFile, MotionEvent.ACTION_DOWN)
        idleFor(300)
        assertTrue(binding.lottieLazer.isAnimating)
    }

    @Test
    fun theSettingsDialogFlipsEachPreferenceAndResumesFiringOnClose() {
        // Vibration starts off, so its icon starts disabled while volume and flash start enabled.
        SharedPreferencesUtils().putBoolean("pref_enable_vibrate", false)
        val detail = gun("DD M4V7")
        detail.mBinding!!.btnSetting.performClick()
        idleFor(100)
        val setting = detail.childFragmentManager.findFragmentByTag("SETTING") as DialogSetting
        val binding = setting.mBinding
        // Reads back the resource id the drawable was created from.
        fun icon(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId
        assertEquals(R.drawable.ic_volume, icon(binding.imgVolume))
        assertEquals(R.drawable.ic_vibrate_disable, icon(binding.imgVibrate))
        assertEquals(R.drawable.ic_plash, icon(binding.imgFlash))

        // Each click flips its preference and swaps its icon.
        binding.viewVolume.performClick()
        binding.viewHaptic.performClick()
        binding.viewFlash.performClick()
        assertEquals(R.drawable.ic_volume_disable, icon(binding.imgVolume))
        assertEquals(R.drawable.ic_vibrate, icon(binding.imgVibrate))
        assertEquals(R.drawable.ic_plash_disable, icon(binding.imgFlash))
        val prefs = SharedPreferencesUtils()
        assertFalse(prefs.getBoolean("pref_mute_volume", true))
        assertTrue(prefs.getBoolean("pref_enable_vibrate", false))
        assertFalse(prefs.getBoolean("pref_enable_flash", true))

        shoot(detail)
        // Firing is held while the settings dialog is open, so the count stays 24; after the
        // dialog closes, one shot takes it to 23.
        assertEquals("24", count(detail))
        binding.btnCloseDialog.performClick()
        idleFor(100)
        assertFalse(setting.isAdded)
        shoot(detail)
        assertEquals("23", count(detail))
    }
}
