package app.binding

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AccountBindingTest {
    /** The account settings layout, bound on the started home screen, runs its included bindings and then settles. */
    @Test fun accountSettingLayoutRunsItsIncludesAndSettles() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertEquals(Lifecycle.State.RESUMED, home.lifecycle.currentState)

        val binding = DataBindingUtil.inflate<AccountBinding>(home.layoutInflater, R.layout.fragment_account_setting, null, false)
        binding.lifecycleOwner = home
        binding.executePendingBindings()
        // Each frame would schedule another rebind if an include handed its pass back to this binding.
        looper.idleFor(Duration.ofSeconds(1))

        assertFalse(binding.progressView.hasPendingBindings())
        assertFalse(binding.loggedOutView.hasPendingBindings())
        assertFalse(binding.hasPendingBindings())
        assertTrue(looper.isIdle)
    }
}
