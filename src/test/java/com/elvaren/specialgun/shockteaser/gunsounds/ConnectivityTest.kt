/*
 * Checks how the app reacts to network changes and to coming back to the foreground. The first
 * test drives the single ConnectivityManager callback the app registers, with lost, available and
 * capability events. It expects toasts only while an activity is resumed and expects
 * NetworkStateClient to track the connection and the transport. The second test sends MainActivity
 * to the background and back and expects a new loading dialog for an app-open ad each time. That
 * dialog is reused rather than replaced while a full-screen ad is marked as showing, or when the
 * splash activity is what comes back.
 */
package com.elvaren.specialgun.shockteaser.gunsounds

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.NetworkStateClient
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.NetworkTypeEnum
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.main.MainActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.plash.PlashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

class ConnectivityTest : AppTest() {
    @Test
    fun aResumedScreenToastsLosingAndRegainingTheNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val callbacks = shadowOf(connectivity).networkCallbacks
        // Exactly one callback must already be registered before any activity exists, so each
        // event below reaches the app once.
        assertEquals(1, callbacks.size)
        val network = ShadowNetwork.newInstance(1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        callbacks.forEach { it.onLost(network) }
        idleFor(10)
        // A lost event while MainActivity is resumed toasts the no-connection message and marks
        // the client disconnected.
        assertEquals(app.getString(R.string.mess_no_conection), ShadowToast.getTextOfLatestToast())
        assertFalse(NetworkStateClient.isConnected())
        callbacks.forEach { it.onAvailable(network) }
        idleFor(10)
        assertEquals(app.getString(R.string.mess_has_connect), ShadowToast.getTextOfLatestToast())
        assertTrue(NetworkStateClient.isConnected())

        listOf(
            NetworkCapabilities.TRANSPORT_WIFI to NetworkTypeEnum.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR to NetworkTypeEnum.TRANSPORT_CELLULAR
        ).forEach { (transport, type) ->
            val capabilities = ShadowNetworkCapabilities.newInstance()
            // Each transport added to the capabilities must map to the NetworkTypeEnum constant of
            // the same name.
            shadowOf(capabilities).addTransportType(transport)
            callbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
            assertEquals(type, NetworkStateClient.getNetworkType())
        }

        controller.pause()
        // The toast count is taken while paused; the lost event below must not raise it.
        val shown = ShadowToast.shownToastCount()
        callbacks.forEach { it.onLost(network) }
        idleFor(10)
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    /**
     * Stops the activity, lets 1000 ms pass in the background, then restarts and resumes it as a
     * return to the foreground.
     */
    private fun backAndForth(controller: ActivityController<*>) {
        controller.pause().stop()
        idleFor(1000)
        controller.restart().resume()
    }

    /** The loading dialog is up until the app-open stand-in answers. */
    private fun assertLoadingUntilAnswered() {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        idleFor(10)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun comingBackAsksForAnAppOpenAdBehindALoadingDialog() {
        // ProcessLifecycleOwner relies on this initializer provider, which is set up here by hand
        // so app-level start and stop events reach the app.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = app.dialogLoadingAds
        idleFor(10)
        backAndForth(main)
        val loading = app.dialogLoadingAds!!
        // Each return must create a new loading dialog object rather than reuse the one from
        // launch.
        assertNotSame(first, loading)
        // The new dialog is tied to the activity that was just resumed.
        assertSame(main.get(), loading.activity)
        assertLoadingUntilAnswered()

        // Moves to a normal gun detail screen before the next return; the dialog made after that
        // return is the one named landscape.
        navController(main.get()).navigate(
            R.id.fragmentDetailNormalGun,
            bundleOf("detail_gun_item" to AppConstants.listMachineGun()[0])
        )
        idleFor(100)
        // Even with appOpenAdManager cleared, the next return still makes a new dialog that is
        // shown and then closes.
        app.appOpenAdManager = null
        backAndForth(main)
        val landscape = app.dialogLoadingAds
        assertNotSame(loading, landscape)
        assertLoadingUntilAnswered()

        // While isShowAdsFull is true, a return makes no new loading dialog.
        app.isShowAdsFull = true
        backAndForth(main)
        assertSame(landscape, app.dialogLoadingAds)

        app.isShowAdsFull = false
        main.pause().stop()
        idleFor(1000)
        // A splash activity starting after a stay in the background also leaves the dialog
        // untouched.
        Robolectric.buildActivity(PlashActivity::class.java).setup()
        assertSame(landscape, app.dialogLoadingAds)
    }
}
