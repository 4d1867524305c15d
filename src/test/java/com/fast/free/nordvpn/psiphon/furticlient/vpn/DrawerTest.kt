/*
 * Checks the drawer menu and the exit prompt. Rows are tapped with raw down and up events at their
 * centers. Frames are drawn by hand so the drawer animation can finish. Intent resolution is faked
 * with canOpen to decide which apps seem installed. Each row's started intent, chooser, toast or
 * dialog is compared with what that row should do.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /**
     * The store's web details page for this package, used when no market app can handle the rate
     * intent.
     */
    private val storePage = "http://play.google.com/store/apps/details?id=com.fast.free.nordvpn.psiphon.furticlient.vpn"

    /**
     * Raw touch events are needed because the rows have no click listener, and a tap is only
     * recognized through a touch listener on the RecyclerView.
     */
    private fun tapRow(home: MainActivity, position: Int): Intent? {
        val rows = home.findViewById<RecyclerView>(R.id.navigation_rv)
        val row = rows.getChildAt(position)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppLauncher.idle()
        // Gives null when the tap started nothing, as with the exit row.
        return shadowOf(home).nextStartedActivity
    }

    /** Robolectric draws no frames by itself; the drawer slides as frames are drawn. */
    private fun settle(home: MainActivity) = repeat(3) {
        // A 1x1 canvas is enough to run a draw pass, which advances the drawer's slide.
        home.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        AppLauncher.idle()
    }

    private fun canOpen(url: String) {
        // Registers a fake handler so the package manager resolves VIEW intents for this URL.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(AppLauncher.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), info)
    }

    private fun chosen(chooser: Intent?): Intent {
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun menuOpensAndClosesAndEachRowDoesItsJob() {
        val home = AppLauncher.openHome().get()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        AppLauncher.tap(home, R.id.open_drawer)
        settle(home)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        AppLauncher.tap(home, R.id.close_my_drawer)
        settle(home)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        canOpen("https://policy.example/privacy")
        // Rows 0 to 4 are privacy page, feedback mail, rate, share and exit, in that order.
        assertEquals("https://policy.example/privacy", tapRow(home, 0)!!.dataString)
        assertEquals("message/rfc822", chosen(tapRow(home, 1)).type)
        assertEquals("market://details?id=" + home.packageName, tapRow(home, 2)!!.dataString)
        val share = chosen(tapRow(home, 3))
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(home.packageName))
        assertNull(tapRow(home, 4))
        // The exit row starts nothing and only shows the confirmation dialog.
        assertEquals("Are you sure you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun withNoMailOrStoreAppFeedbackToastsAndRateOpensTheWebPage() {
        val home = AppLauncher.openHome().get()
        // From here on, starting an intent that nothing resolves throws ActivityNotFoundException.
        // That is how the test drives the fallback branches.
        shadowOf(AppLauncher.context as android.app.Application).checkActivities(true)
        canOpen(storePage)
        assertNull(tapRow(home, 1))
        // With no mail client, feedback falls back to a toast.
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
        // The market intent fails, so rate opens the store's web page instead.
        assertEquals(storePage, tapRow(home, 2)!!.dataString)
    }

    @Test
    fun backAsksToExitYesGoesHomeNoStays() {
        val home = AppLauncher.openHome().get()
        home.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppLauncher.idle()
        // No keeps the user on home without starting anything.
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle()
        // Yes goes to the launcher home by starting an intent with the home category.
        assertTrue(shadowOf(home).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }
}
