/*
 * Follows a signed-in member from home to the coupon list. HomeActivity starts on a tall screen
 * configuration, and the Membership tab is tapped through its view tag. Once the tab shows the
 * Coupons entry, a linked-account result is pushed into the account repository's linkageSubject,
 * reached through the coupon view model's presenter. Only then is the entry tapped, so the list
 * loads for a linked member. The test checks the on-screen order of the three usage sections, that
 * each coupon title falls between the right headers, and that the four member coupon ids were
 * written to the coupon repository's local box.
 */
package app.coupon4

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import account.linkage.AccountRepository
import androidx.lifecycle.ViewModelProvider
import app.config.NavigationTab
import app.coupon2.CouponPresenter
import app.coupon2.CouponViewModel2
import app.member.MembershipFragment
import com.quamenix.data.account.entity.AccountLinkageResult
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.ja.catalogue.logInTestMember
import com.dorritor.ja.catalogue.shownTexts
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.ja.catalogue.views
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A signed-in member with a linked web account opens the coupon list from the Membership tab's Coupons entry. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CouponListSpaConsumerTest {

    /**
     * Polls up to 200 times. Each round advances the main looper 20 ms and sleeps 25 ms of real
     * time so background work can post its results. It returns at the first true check; after the
     * last round it just returns and leaves failure to the assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun aSignedInMembersCouponsFillTheList() {
        // The member is logged in before HomeActivity is created.
        logInTestMember()

        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromOnboarding", false)).setup().get()
        // 500 ms of looper time lets home's startup tasks run before the tab view is looked up by
        // its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
        idleUntil { shownTexts(home.window.decorView).contains("Coupons") }
        // The member's web account is linked, as the linkage API answers for a member of a linking channel.
        val factory = (home.fragNavController().currentFragment as MembershipFragment).viewModelFactory
        // A ViewModelProvider on the activity returns the CouponViewModel2 already stored for home
        // under that class, or creates it with the factory. The presenter reached here is
        // therefore the one that instance holds.
        val presenter = ViewModelProvider(home, factory)[CouponViewModel2::class.java].useCase as CouponPresenter
        (presenter.accountDataManager as AccountRepository<*, *>).linkageSubject.onNext(Pair(true,
            AccountLinkageResult("000000000123", "test.member@example.com", null, null, "000000000123", null, null)))

        // The click goes to the label's parent, the row that handles it.
        views(home.window.decorView, TextView::class.java).first { it.text == "Coupons" }.let { (it.parent as View).performClick() }
        idleUntil { shownTexts(home.window.decorView).contains("500 off your next order") }

        // Each coupon of the member's list is stored and shown in the section of where it can be used.
        val shown = shownTexts(home.window.decorView)
        // indexOf gives -1 for a missing header, which makes the ordering and range checks below
        // fail.
        val sections = listOf("Online store and stores", "Stores", "Online store").map { shown.indexOf(it) }
        // The headers must appear in this order: their indices must equal a sorted copy of
        // themselves.
        assertEquals(shown.toString(), listOf(sections[0], sections[1], sections[2]).sorted(), sections)
        // Each coupon must sit between its section's header and the next one; for example, "Free
        // shipping" must lie between the first and second headers.
        assertTrue(shown.toString(), shown.indexOf("Free shipping") in sections[0]..sections[1])
        assertTrue(shown.toString(), shown.indexOf("10% off in store") in sections[1]..sections[2])
        assertTrue(shown.toString(), shown.indexOf("500 off your next order") > sections[2])
        // The rows are read straight from couponLocal.box. The ids are sorted so the check does
        // not depend on storage order.
        val stored = (presenter.couponDataManager as CouponRepository2<*, *, *>).couponLocal.box.all
        assertEquals(listOf("2000000000015", "2000000000022", "2000000000039", "2000000000046"), stored.mapNotNull { it.memberCouponId }.sorted())
    }
}
