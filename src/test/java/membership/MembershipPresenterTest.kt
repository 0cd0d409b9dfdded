package membership

import account.settings.AccountSettingItem
import account.settings.AccountSettingsViewModel
import android.os.Looper
import app.catalogue.Failure
import com.dorritor.ja.catalogue.AppTestRunner
import di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MembershipPresenterTest {
    private fun settle() = repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * A guest's account settings: the rows the site's flags allow with LOGOUT and WITHDRAW below, the account loaded
     * from the server as not linked (the logout signal asked for on start fires once), and a logout that unlinks
     * without a failure.
     */
    @Test
    fun guestAccountSettingsLoadAndLogout() {
        val component = AppComponent(RuntimeEnvironment.getApplication())
        val viewModel = AppComponent.buildClassInjectorMap(component).create(AccountSettingsViewModel::class.java)
        val failures = mutableListOf<Failure>()
        var logoutSignals = 0
        viewModel.useCase.failures().subscribe { failures.add(it) }
        viewModel.logoutSignal.subscribe { logoutSignals++ }

        assertEquals(listOf(AccountSettingItem.EDIT_ACCOUNT, AccountSettingItem.EDIT_EMAIL, AccountSettingItem.EDIT_PASSWORD,
            AccountSettingItem.ORDER_SETTING, AccountSettingItem.CREDIT_CARD, AccountSettingItem.ADDRESS_BOOK,
            AccountSettingItem.CONFIRM_MYSIZE, AccountSettingItem.SUBMITTED_REVIEW), viewModel.settingsGroup.settingItems)
        assertEquals(listOf(AccountSettingItem.LOGOUT, AccountSettingItem.WITHDRAW), viewModel.settingsGroup.logoutItems)

        viewModel.bindStreams(refreshOnStart = true, isLogoutFallback = false)
        viewModel.refresh()
        settle()
        assertFalse(viewModel.isLoggedIn.get())
        assertEquals(1, logoutSignals)

        viewModel.useCase.logout()
        settle()
        assertEquals(emptyList<Failure>(), failures)
    }
}
