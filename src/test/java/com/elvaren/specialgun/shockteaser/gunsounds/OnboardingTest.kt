/*
 * Covers the first-run path: the language picker, the tutorial pager, the select-mode screen and
 * the rating prompt that appears on back. background and tap create a holder of view type 0, bind
 * it to a language position, then read its background or click it. The rating tests go through
 * backOnSelectMode, which builds MainActivity and presses back. Whether that finishes the activity
 * or shows the prompt depends on the stored PREF_DONT_SHOW_RATE flag and the
 * PREF_TIME_LATTER_30_MIN time.
 */
package com.elvaren.specialgun.shockteaser.gunsounds

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.language.LanguageActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.main.MainActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.tutorial.FragmentTutorial
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OnboardingTest : AppTest() {
    private fun background(rv: RecyclerView, position: Int): Int {
        // Every language row is created as view type 0, and its item view is itself the TextView
        // whose background marks selection.
        val holder = rv.adapter!!.createViewHolder(rv, 0)
        rv.adapter!!.bindViewHolder(holder, position)
        return shadowOf((holder.itemView as TextView).background).createdFromResId
    }

    private fun tap(rv: RecyclerView, position: Int) {
        val holder = rv.adapter!!.createViewHolder(rv, 0)
        rv.adapter!!.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    @Test
    fun theChosenLanguageIsSavedAndTheTutorialRunsInIt() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rv = language.findViewById<RecyclerView>(R.id.rvLanguage)
        val next = language.findViewById<View>(R.id.btnNext)
        // Twelve languages in two columns, with position 0 selected at first.
        assertEquals(12, rv.adapter!!.itemCount)
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(R.drawable.bg_language_selected, background(rv, 0))
        // The next button becomes visible only after a wait.
        waitUntil { next.visibility == View.VISIBLE }

        // Tapping position 2 moves the selection there from position 0.
        tap(rv, 2)
        assertEquals(R.drawable.bg_language_def, background(rv, 0))
        assertEquals(R.drawable.bg_language_selected, background(rv, 2))
        language.onBackPressed()
        // Back on the language screen must not finish it.
        assertFalse(language.isFinishing)

        next.performClick()
        // Position 2 is stored as "fr", and the tutorial it starts runs in that locale.
        assertEquals("fr", SharedPreferencesUtils().getDefLang())
        val tutorial = next(language)
        assertTrue(tutorial is TutorialActivity)
        assertEquals("fr", tutorial.resources.configuration.locales[0].language)

        // A fresh language screen preselects the stored language.
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rvAgain = again.findViewById<RecyclerView>(R.id.rvLanguage)
        assertEquals(R.drawable.bg_language_selected, background(rvAgain, 2))
    }

    @Test
    fun theTutorialPagesLeadToTheMainScreen() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        idleFor(100)
        val nextButton = tutorial.findViewById<View>(R.id.btnNext)
        val start = tutorial.findViewById<View>(R.id.btnLetStart)
        val pages = tutorial.pagerAdapter
        // Three pages, each checked for its own text and image.
        assertEquals(3, pages.count)
        val texts =
            listOf(R.string.content_tuto_01, R.string.content_tuto_02, R.string.content_tuto_03)
        val images = listOf(R.drawable.tuto_01, R.drawable.tuto_02, R.drawable.tuto_03)
        (0..2).forEach {
            val page = (pages.getItem(it) as FragmentTutorial).mBinding!!
            assertEquals(tutorial.getString(texts[it]), page.tvContentTutorial.text)
            assertEquals(images[it], shadowOf(page.imgTutorial.drawable).createdFromResId)
        }
        nextButton.performClick()
        // 800 ms lets the page change settle; after the first next, the start button is still
        // hidden.
        idleFor(800)
        assertEquals(View.GONE, start.visibility)
        nextButton.performClick()
        idleFor(800)
        assertEquals(2, tutorial.mViewBinding.viewPager.currentItem)
        // On the last page next turns INVISIBLE and start becomes VISIBLE.
        assertEquals(View.INVISIBLE, nextButton.visibility)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        // Start finishes the tutorial and opens MainActivity.
        assertTrue(tutorial.isFinishing)
        assertTrue(next(tutorial) is MainActivity)
    }

    @Test
    fun theTutorialPagesKeepTheirContentWhenTheScreenIsRecreated() {
        // After recreate, the restored page fragments must still show their texts.
        val tutorial =
            Robolectric.buildActivity(TutorialActivity::class.java).setup().recreate().get()
        idleFor(100)
        val texts = tutorial.supportFragmentManager.fragments
            .map { (it as FragmentTutorial).mBinding!!.tvContentTutorial.text.toString() }
        val expected =
            listOf(R.string.content_tuto_01, R.string.content_tuto_02, R.string.content_tuto_03)
        // Compared as sets so the order of the restored fragments does not matter.
        assertEquals(expected.map { tutorial.getString(it) }.toSet(), texts.toSet())
    }

    @Test
    fun eachCategoryOpensItsCollectionOnlyWhenOnline() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = navController(main)
        assertEquals(R.id.fragmentSelectMode, nav.currentDestination!!.id)
        // Each category button must open the collection with its type's ordinal under "GunType".
        mapOf(
            R.id.viewMachineGun to AppConstants.GunType.Machine,
            R.id.viewSpecialGun to AppConstants.GunType.Special,
            R.id.viewStunGun to AppConstants.GunType.Stun
        ).forEach { (button, type) ->
            main.findViewById<View>(button).performClick()
            waitUntil { nav.currentDestination!!.id == R.id.fragmentCollection }
            assertEquals(type.ordinal, nav.currentBackStackEntry!!.arguments!!.getInt("GunType"))
            nav.popBackStack()
            // More than a second passes before the next click.
            idleFor(1100)
        }

        // Offline, a category click shows a dialog with an OK button and stays on select mode.
        online(false)
        main.findViewById<View>(R.id.viewMachineGun).performClick()
        waitUntil { shownDialog()?.findViewById<View>(R.id.btnOk) != null }
        assertEquals(R.id.fragmentSelectMode, nav.currentDestination!!.id)
    }

    private fun backOnSelectMode(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back on the start screen goes to the app's own handler, which either finishes or shows
        // the rating prompt.
        main.onBackPressedDispatcher.onBackPressed()
        return main
    }

    @Test
    fun rateStoresTheChoiceOpensTheStoreAndThenTheTutorial() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.onBackPressedDispatcher.onBackPressed()
        shownDialog()!!.findViewById<View>(R.id.btn_rating).performClick()
        // Rating stores PREF_DONT_SHOW_RATE and starts a view intent for the store's market URI of
        // this package.
        assertTrue(SharedPreferencesUtils().getBoolean(AppConstants.PREF_DONT_SHOW_RATE, false))
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=" + main.packageName), store.data)
        // On coming back after the store, the screen finishes and starts the tutorial.
        controller.pause().resume()
        assertTrue(main.isFinishing)
        assertTrue(next(main) is TutorialActivity)

        val rated = backOnSelectMode()
        // Once rated, back finishes at once with no prompt.
        assertTrue(rated.isFinishing)
    }

    @Test
    fun withoutAStoreAppRatingOpensTheStoreWebPage() {
        val page = "http://play.google.com/store/apps/details?id=" + app.packageName
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(page))
        // Only the web page URL resolves, to a browser; checkActivities(true) makes a start with
        // no matching activity throw, so the market intent fails and the app must fall back to the
        // web page.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        shadowOf(app).checkActivities(true)
        val main = backOnSelectMode()
        shownDialog()!!.findViewById<View>(R.id.btn_rating).performClick()
        assertEquals(web.data, shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun laterFinishesAndHoldsThePromptBackForThirtyMinutes() {
        val main = backOnSelectMode()
        val rating = shownDialog()!!
        rating.findViewById<View>(R.id.btn_cancel).performClick()
        // Later finishes the activity and stores the current time, checked to be under 60 s old.
        assertTrue(main.isFinishing)
        val later = SharedPreferencesUtils().getLong(AppConstants.PREF_TIME_LATTER_30_MIN, 0)
        assertTrue(System.currentTimeMillis() - later < 60_000)

        val key = AppConstants.PREF_TIME_LATTER_30_MIN
        // 29 minutes after later, back still finishes without asking.
        SharedPreferencesUtils().putLong(key, System.currentTimeMillis() - 29 * 60_000)
        assertTrue(backOnSelectMode().isFinishing)
        // 31 minutes after later, the prompt shows again and nothing is started.
        SharedPreferencesUtils().putLong(key, System.currentTimeMillis() - 31 * 60_000)
        val prompted = backOnSelectMode()
        assertFalse(prompted.isFinishing)
        assertTrue(shownDialog()!!.findViewById<View>(R.id.btn_rating) != null)
        assertNull(shadowOf(prompted).nextStartedActivity)
    }
}
