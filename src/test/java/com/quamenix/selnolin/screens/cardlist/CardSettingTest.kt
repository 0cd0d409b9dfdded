package com.quamenix.selnolin.screens.cardlist

import android.app.KeyguardManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CompoundButton
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.my.catalogue.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import payment2.CardTabFragment
import payment2.CardSettingFragment
import payment2.PasscodeNotSetDialog

@RunWith(AppTestRunner::class)
class CardSettingTest {

    /** The payment methods as a member opens them, and a tap on their settings tab. */
    private fun openSettings(): CardListActivity = openCardList().also {
        // Taps closer together than the click window count as one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val tab = (it.supportFragmentManager.fragments.single() as CardTabFragment).binding.tabLayout.tabStrip.getChildAt(1)
        val now = SystemClock.uptimeMillis()
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun CardListActivity.bioauthToggle(): CompoundButton =
        findViewById<CompoundButton>(R.id.bioauth_toggle).also { assertTrue(it.isShown) }

    private fun deviceLock(set: Boolean) =
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(set)

    /** A member with pay and a default card, on a device with a screen lock, turns biometric authentication on: saved. */
    @Test
    fun biometricAuthTurnedOnIsSaved() {
        logInTestMember()
        val manager = openCardList().payManager()
        try {
            onboardPayMemberWithDefaultCard(manager)
            deviceLock(true)
            val toggle = openSettings().bioauthToggle()
            assertFalse(toggle.isChecked)
            toggle.performClick()
            assertTrue(toggle.isChecked)
            assertTrue(manager.isTerminalAuthEnabled())
        } finally {
            manager.setTerminalAuthEnabled(false)
            forgetPayMember(manager)
        }
    }

    /** Without a screen lock the toggle goes back off, nothing is saved, and the passcode dialog asks for a lock. */
    @Test
    fun withoutAScreenLockTheToggleStaysOffAndAsksForOne() {
        logInTestMember()
        deviceLock(false)
        val screen = openSettings()
        val toggle = screen.bioauthToggle()
        toggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(toggle.isChecked)
        assertFalse(screen.payManager().isTerminalAuthEnabled())
        val settings = screen.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<CardSettingFragment>().single()
        assertTrue(settings.childFragmentManager.fragments.single() is PasscodeNotSetDialog)
    }
}
