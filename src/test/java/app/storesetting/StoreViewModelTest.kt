package app.storesetting

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.AppTestRunner
import di.AppComponent
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StoreViewModelTest {

    @After fun resetSchedulers() = RxJavaPlugins.reset()

    /** The cart badge of the menu screens: the stored basket count, reset when remote config keeps the badge off. */
    @Test
    fun badgeShowsStoredCountAndIsResetWhenTheBadgeIsOff() {
        // The view model's and the use case's background work runs in line, so each step has finished when the next starts.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val component = AppComponent(RuntimeEnvironment.getApplication())
        val viewModel = ViewModelProvider(ViewModelStore(), AppComponent.buildClassInjectorMap(component))[StoreViewModel::class.java]
        component.settingsSourceProvider.get().observeIndex(3).blockingAwait()

        // As BaseMenuFragment.onResume does; getProductGender loads the stored count and publishes it.
        viewModel.loadStoreState()
        component.settingsSourceProvider.get().getProductGender().blockingAwait()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, viewModel.indexEvents.get())

        // The member's linkage from the stand-in server, then the setting off home: the badge is off by default. The
        // stand-in refuses it until the app's start has registered the device (its session), so it is asked again until then.
        @Suppress("UNCHECKED_CAST")
        (component.paymentServiceProvider.get() as account.linkage.AccountRepository<Any, Any>).syncAccount(true, false)
            .doOnError { Thread.sleep(200) }.retry(25).blockingAwait()
        viewModel.setEnabled(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, viewModel.indexEvents.get())
    }
}
