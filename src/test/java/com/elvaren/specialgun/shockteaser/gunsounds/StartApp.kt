package com.elvaren.specialgun.shockteaser.gunsounds

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.language.LanguageActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.plash.PlashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: launches the app from PlashActivity, follows the screens it opens
 * by itself and prints the texts each one shows. Not part of the test run (no Test suffix).
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        var screen: Activity = Robolectric.buildActivity(PlashActivity::class.java).setup().get()
        show(screen)
        while (screen !is LanguageActivity) {
            waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
            screen = next(screen)
            waitUntil { screen.window.decorView.isLaidOut }
            show(screen)
        }
    }

    private fun show(screen: Activity) {
        println("== ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
