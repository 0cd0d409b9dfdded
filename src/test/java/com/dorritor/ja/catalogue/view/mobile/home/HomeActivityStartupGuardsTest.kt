package com.dorritor.ja.catalogue.view.mobile.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preferences.LaunchStatus
import app.preferences.PreferencesRepository
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.idleUntilShown
import com.dorritor.my.catalogue.R
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.FlexibleUpdateViewModel

/** What HomeActivity (opened with the intent Navigator.openHome builds) does on start besides showing its tabs. */
@RunWith(AppTestRunner::class)
class HomeActivityStartupGuardsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private fun homeIntent() = Intent(app, HomeActivity::class.java).putExtra("fromOnboarding", false)

    /** A logged-in account whose stored customer id is a short code: logged out, and a dialog that only closes the app. */
    @Test
    fun corruptedAccountDataLogsOutAndOnlyLetsTheUserLeave() {
        app.accountSession().setLoggedIn(true)
        app.accountSession().setLinkageSub("1234567890")
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent()).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertFalse(app.accountSession().isLoggedIn())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("The app cannot be used"))
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }

    /**
     * HomeActivity with Play's update manager answering [play], handed in as a retained view model (as after a
     * configuration change) over the app's own update repository, taken from a first HomeActivity.
     */
    private fun homeWithPlay(play: FakeAppUpdateManager): HomeActivity {
        val repository = Robolectric.buildActivity(HomeActivity::class.java, homeIntent()).setup().get()
            .flexibleUpdateViewModel.updateRepository
        val controller = Robolectric.buildActivity(HomeActivity::class.java, homeIntent())
        ViewModelProvider(controller.get().viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FlexibleUpdateViewModel(play, repository) as T
        })[FlexibleUpdateViewModel::class.java]
        return controller.setup().get().also { idle() }
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }

    /** A launch after the first, with the installed version [staleDays] days stale on Play, the dialog last shown at [lastShown]. */
    private fun play(staleDays: Int, launch: LaunchStatus = LaunchStatus.NORMAL, lastShown: Long = 0L): FakeAppUpdateManager {
        PreferencesRepository(app.userRepository).saveLaunchStatus(launch).blockingAwait()
        app.userRepository.lastShowedFlexibleUpdateDialogTime = lastShown
        return FakeAppUpdateManager(app).apply {
            setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
            setClientVersionStalenessDays(staleDays)
        }
    }

    /** Play offers a flexible update: its dialog is started; the download shows its snackbar, and once done the restart button installs. */
    @Test
    fun anAvailableFlexibleUpdateIsOfferedDownloadedAndInstalled() {
        val play = play(staleDays = 5)
        val home = homeWithPlay(play)
        repeat(100) { if (!play.isConfirmationDialogVisible) idle() }
        assertTrue(play.isConfirmationDialogVisible)
        assertTrue(app.userRepository.lastShowedFlexibleUpdateDialogTime > 0)

        play.userAcceptsUpdate()
        play.downloadStarts()
        idleUntilShown(home, app.getString(R.string.text_app_apk_downloading_snackbar_title))
        play.downloadCompletes()
        val shown = idleUntilShown(home, app.getString(R.string.text_app_update_snackbar_title))
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.text_app_update_snackbar_title)))
        home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.isInstallSplashScreenVisible)
    }

    /** The update is offered only on a normal launch, once the version is stale for the set days (4), and a week after the last offer. */
    @Test
    fun theUpdateIsNotOfferedOnAFirstLaunchTooSoonOrWithinAWeek() {
        val day = 24 * 60 * 60 * 1000L
        val cases = listOf(
            play(staleDays = 5, launch = LaunchStatus.FIRST_TIME),
            play(staleDays = 3),
            play(staleDays = 5, lastShown = System.currentTimeMillis() - 6 * day),
        ).map { play -> homeWithPlay(play).let { play.isConfirmationDialogVisible } }
        assertEquals(listOf(false, false, false), cases)
        assertTrue(play(staleDays = 4, lastShown = System.currentTimeMillis() - 8 * day).let { homeWithPlay(it); it.isConfirmationDialogVisible })
    }
}
