/*
 * Robolectric tests of how the app starts. The launcher intent must open the onboarding screen.
 * Its go button starts MainActivity and finishes the onboarding screen, and the main screen's
 * bottom tabs must move the navigation controller between its three destinations. A second test
 * checks the back handling: one press warns with a toast, and a second press closes the screen.
 */
package com.renvitor.pariwisatagunungkidul

import android.content.ComponentName
import android.content.Intent
import com.renvitor.pariwisatagunungkidul.view.main.MainActivity
import com.renvitor.pariwisatagunungkidul.view.onboard.OnBoardActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.google.android.material.bottomnavigation.BottomNavigationView

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensMainWhoseTabsSwitch() {
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        assertEquals(ComponentName(RuntimeEnvironment.getApplication(), OnBoardActivity::class.java), launcher.component)
        val onBoard = Robolectric.buildActivity(OnBoardActivity::class.java, launcher).setup().get()
        onBoard.findViewById<android.view.View>(R.id.tv_go).performClick()
        // Takes the intent that the click recorded and hands it to MainActivity below, so the main
        // screen starts with exactly what the onboarding screen sent.
        val next = shadowOf(onBoard).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(onBoard.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // The loop visits Home last, so every tab is checked while away from the start destination
        // and the loop ends back on Home.
        for (tab in listOf(R.id.mapFragment, R.id.otherFragment, R.id.homeFragment)) {
            tabs.selectedItemId = tab
            // Runs the work the selection queued on the main looper before the current destination
            // is read.
            ShadowLooper.idleMainLooper()
            assertEquals(tab, nav.currentDestination!!.id)
        }
    }

    @Test
    fun backTwiceClosesAndOnceWarns() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // No time passes between the two presses: the first must only toast and keep the activity
        // alive, and the second must finish it.
        main.onBackPressed()
        assertEquals(main.getString(R.string.msg_close_app_in), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
