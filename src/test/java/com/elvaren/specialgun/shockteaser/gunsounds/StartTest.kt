/*
 * Runs the splash screen under Robolectric twice. Online, PlashActivity closes itself and opens
 * LanguageActivity. Offline, it waits for a dialog whose OK button leads to the same screen.
 */
package com.elvaren.specialgun.shockteaser.gunsounds

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.language.LanguageActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.plash.PlashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {
    @Test
    fun onlineTheSplashAppliesDefaultsAndOpensTheLanguageScreen() {
        val splash = Robolectric.buildActivity(PlashActivity::class.java).setup().get()
        waitUntil { splash.isFinishing }
        // Remote Config's fetch always fails in this build, so the value 2 can only come from the
        // defaults resource that the splash applies.
        assertEquals(2L, FirebaseRemoteConfig.getInstance().getLong("def_position"))
        assertTrue(next(splash) is LanguageActivity)
    }

    @Test
    fun offlineTheNoInternetDialogsOkOpensTheLanguageScreen() {
        online(false)
        val splash = Robolectric.buildActivity(PlashActivity::class.java).setup().get()
        waitUntil { shownDialog() != null }
        shownDialog()!!.findViewById<android.view.View>(R.id.btnOk)!!.performClick()
        // This is checked right after the click with no waitUntil, so the OK handler must finish
        // the splash synchronously.
        assertTrue(splash.isFinishing)
        assertTrue(next(splash) is LanguageActivity)
    }
}
