/*
 * Drives the gun collection screen inside MainActivity under Robolectric. It checks the list
 * layout, the lock icons and what a tap on a free or locked gun leads to. open navigates the
 * shared activity's nav controller to the collection destination and returns the nav host's
 * primary fragment. row creates and binds a fresh view holder for any position, so isLocked and
 * tap work whether or not the grid has laid that row out. One activity is kept per test and reused
 * by every later open, and the reward flag a test sets is cleared after it.
 */
package com.elvaren.specialgun.shockteaser.gunsounds

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gianghv.libads.RewardAdsManager
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.adapter.GunAdapter
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.getDp
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.GunItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants.GunType
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.main.MainActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogSetting
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.fragment.collection.FragmentCollection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class CollectionTest : AppTest() {
    /**
     * Set by the first open call, or assigned directly by the recreate test so that open reuses
     * that activity instead of building another.
     */
    private lateinit var main: MainActivity

    @After
    fun noReward() {
        // Cleared after every test so a test that turns the reward on cannot leave the next test
        // on the earned path.
        RewardAdsManager.rewardForTest = false
    }

    private fun open(type: GunType): FragmentCollection {
        // The activity is built only once per test, so later open calls push onto the same back
        // stack that popBackStack unwinds.
        if (!::main.isInitialized) {
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }
        // The gun type is passed as its ordinal int under "GunType", the same key and form
        // OnboardingTest reads back with getInt.
        navController(main).navigate(R.id.fragmentCollection, bundleOf("GunType" to type.ordinal))
        idleFor(100)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The collection is the nav host's primary navigation fragment, which is why the lookup
        // goes through the host's child manager.
        return host.childFragmentManager.primaryNavigationFragment as FragmentCollection
    }

    private fun row(collection: FragmentCollection, position: Int): RecyclerView.ViewHolder {
        val rv = collection.mBinding!!.rvCollection
        // Taking the view type from the adapter gives the ad slot and the stun rows their own
        // layouts; binding by hand works even for rows that are not on screen.
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(position))
        rv.adapter!!.bindViewHolder(holder, position)
        return holder
    }

    /**
     * A row counts as locked only when imgUnlock is VISIBLE; GONE and INVISIBLE both read as
     * unlocked.
     */
    private fun isLocked(collection: FragmentCollection, position: Int) = View.VISIBLE ==
        row(collection, position).itemView.findViewById<View>(R.id.imgUnlock).visibility

    /**
     * The click works on a detached holder only because the adapter attaches its listener during
     * bind.
     */
    private fun tap(collection: FragmentCollection, position: Int) =
        row(collection, position).itemView.performClick()

    private fun destination() = navController(main).currentDestination!!.id

    private fun openedItem(): GunItem =
        navController(main).currentBackStackEntry!!.arguments!!.getParcelable("detail_gun_item")!!

    @Test
    fun eachCollectionListsItsGunsWithLocksAndAHiddenAdSlot() {
        // Each entry pairs the adapter's item count, ad slot included, with the positions expected
        // to show a lock; membership is tested on the position's string form, so "6" matches
        // position 6.
        mapOf(
            GunType.Machine to Pair(22, "6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22"),
            GunType.Special to Pair(13, "6,7,8,9,10,11,12,13"),
            GunType.Stun to Pair(9, "5,6,7,8,9")
        ).forEach { (type, expected) ->
            val collection = open(type)
            val rv = collection.mBinding!!.rvCollection
            assertEquals(expected.first, rv.adapter!!.itemCount)
            val grid = rv.layoutManager as GridLayoutManager
            assertEquals(2, grid.spanCount)
            // Position 2 takes both columns, so the ad slot fills a whole row of the two-column
            // grid.
            assertEquals(2, grid.spanSizeLookup.getSpanSize(2))
            val ad = row(collection, 2).itemView.findViewById<View>(R.id.nativeAdView)
            // The ad slot is bound like any row, but its native ad view must stay GONE here.
            assertEquals(View.GONE, ad.visibility)
            val premium = expected.second.split(",")
            (0 until expected.first).filter { it != 2 }.forEach {
                assertEquals("$type $it", it.toString() in premium, isLocked(collection, it))
                val holder = row(collection, it)
                // Only Stun lists may use StunItemViewHolder; Machine and Special rows must not.
                assertEquals(type == GunType.Stun, holder is GunAdapter.StunItemViewHolder)
            }
            // Returns to the previous screen before the next type is opened on the same activity.
            navController(main).popBackStack()
        }
        val collection = open(GunType.Machine)
        val offsets = Rect()
        val rv = collection.mBinding!!.rvCollection
        // The first decoration's offsets are measured against a throwaway View; only the sum of
        // left and right is checked, so 6 dp on each side passes, and so do 12 and 0.
        rv.getItemDecorationAt(0).getItemOffsets(offsets, View(main), rv, RecyclerView.State())
        assertEquals(12.getDp(), offsets.left + offsets.right)

        collection.mBinding!!.btnSetting.performClick()
        idleFor(100)
        // The settings dialog must be a child of the collection fragment, found under the tag
        // "SETTING".
        assertTrue(collection.childFragmentManager.findFragmentByTag("SETTING") is DialogSetting)
        collection.mBinding!!.btnBack.performClick()
        // Back from a collection must land on the select-mode screen.
        assertEquals(R.id.fragmentSelectMode, destination())
    }

    @Test
    fun aFreeGunOpensItsDetailScreen() {
        // Position 0 of the Machine list is unlocked, and its item is named AK47.
        tap(open(GunType.Machine), 0)
        waitUntil { destination() == R.id.fragmentDetailNormalGun }
        assertEquals("AK47", openedItem().name)
        navController(main).popBackStack()

        tap(open(GunType.Stun), 0)
        waitUntil { destination() == R.id.fragmentDetailStunGun }
        // The stun item is identified by its drawable resource, not by its name.
        assertEquals(R.drawable.stun_gun_01, openedItem().gunRes)
    }

    @Test
    fun offlineOrASecondTapWithinASecondOpensNothing() {
        val collection = open(GunType.Special)
        // With the network off, a tap opens a dialog with an OK button instead of navigating.
        online(false)
        tap(collection, 0)
        waitUntil { shownDialog()?.findViewById<View>(R.id.btnOk) != null }
        shownDialog()!!.findViewById<View>(R.id.btnOk)!!.performClick()
        online(true)
        // A second tap soon after the first does nothing, neither a dialog nor navigation, even
        // though the network is back.
        tap(collection, 0)
        idleFor(300)
        assertNull(shownDialog())
        assertEquals(R.id.fragmentCollection, destination())
        // Once 1000 ms have passed, the same tap goes through and opens the Special gun at
        // position 0.
        idleFor(1000)
        tap(collection, 0)
        waitUntil { destination() == R.id.fragmentDetailNormalGun }
        assertEquals("Chaos Vandal", openedItem().name)
    }

    @Test
    fun aLockedGunAsksForARewardAndUnlocksOnlyWhenEarned() {
        val collection = open(GunType.Machine)
        // Position 6 is the first locked Machine row.
        tap(collection, 6)
        waitUntil { shownDialog()?.findViewById<View>(R.id.btnNo) != null }
        shownDialog()!!.findViewById<View>(R.id.btnNo)!!.performClick()
        // Declining closes the prompt with no toast and no navigation.
        assertNull(shownDialog())

        // This wait keeps each later tap clear of the repeat-tap window seen in the offline test.
        idleFor(1000)
        tap(collection, 6)
        waitUntil { shownDialog()?.findViewById<View>(R.id.btnYes) != null }
        shownDialog()!!.findViewById<View>(R.id.btnYes)!!.performClick()
        // With rewardForTest false, accepting ends in the retry toast, and the gun stays locked on
        // the same screen.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        val error = main.getString(R.string.error_please_try_again)
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertTrue(isLocked(collection, 6))
        assertEquals(R.id.fragmentCollection, destination())

        RewardAdsManager.rewardForTest = true
        idleFor(1000)
        tap(collection, 6)
        waitUntil { shownDialog()?.findViewById<View>(R.id.btnYes) != null }
        shownDialog()!!.findViewById<View>(R.id.btnYes)!!.performClick()
        waitUntil { destination() == R.id.fragmentDetailNormalGun }
        assertEquals("AUG A3M1", openedItem().name)
        // The unlock removes "6" from the stored premium list, so a fresh bind of row 6 hides the
        // lock.
        assertFalse("6" in SharedPreferencesUtils().getDefaultPremiumMachineGun())
        assertFalse(isLocked(collection, 6))
        // The full-screen ad flag must be false again once the reward flow has finished.
        assertFalse(app.isShowAdsFull)

        navController(main).popBackStack()
        // Position 5 is the first locked Stun row; the reward flag is still on, so accepting opens
        // it and shows the unlock toast.
        tap(open(GunType.Stun), 5)
        waitUntil { shownDialog()?.findViewById<View>(R.id.btnYes) != null }
        shownDialog()!!.findViewById<View>(R.id.btnYes)!!.performClick()
        waitUntil { destination() == R.id.fragmentDetailStunGun }
        val unlocked = main.getString(R.string.you_have_unlock_the_gun)
        assertEquals(unlocked, ShadowToast.getTextOfLatestToast())
        assertFalse(app.isShowAdsFull)
    }

    @Test
    fun aRecreatedOrClosedScreenLeavesNoBrokenDialogBehind() {
        // Builds its own controller so the test can recreate the activity; main is set first so
        // open reuses it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        open(GunType.Machine).mBinding!!.btnSetting.performClick()
        idleFor(100)
        main = controller.recreate().get()
        idleFor(100)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // Looked up again because the fragments found before recreate belong to the destroyed
        // activity.
        val collection = host.childFragmentManager.primaryNavigationFragment as FragmentCollection
        // The restored settings dialog must still be findable by its tag and still close with its
        // own button.
        val setting = collection.childFragmentManager.findFragmentByTag("SETTING") as DialogSetting
        setting.mBinding.btnCloseDialog.performClick()
        idleFor(100)
        assertFalse(setting.isAdded)

        online(false)
        tap(collection, 0)
        // Checked without idling, so the offline dialog must be shown during the tap itself.
        assertTrue(shownDialog() != null)
        controller.pause().stop().destroy()
        // The sleep and the idle give delayed work time to run; after the activity is destroyed,
        // no dialog may still be showing.
        Thread.sleep(300)
        idleFor(100)
        assertNull(shownDialog())
    }
}
