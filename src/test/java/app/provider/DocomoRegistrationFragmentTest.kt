/*
 * Runs the d-payment registration flow end to end under Robolectric: a pay member is onboarded,
 * the card list's d-payment row is clicked, and the activity started for result is built from the
 * captured intent. Its web view client is handed a completion page whose fragment carries the
 * account's parameter. The test then checks that the activity finished with RESULT_OK and that the
 * pay server's accounts hold the decoded parameter. The member is forgotten in the finally block,
 * so the onboarding is undone whether or not the checks pass.
 */
package app.provider

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.AppTestRunner
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.screens.cardlist.forgetPayMember
import com.quamenix.selnolin.screens.cardlist.onboardPayMember
import com.quamenix.selnolin.screens.cardlist.openCardList
import com.quamenix.selnolin.screens.cardlist.payManager
import com.quamenix.selnolin.screens.cardlist.waitFor
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import payment2.AddPaymentMethodItem
import payment2.PaymentMethod

@RunWith(AppTestRunner::class)
class DocomoRegistrationFragmentTest {

    /**
     * The card list's d-payment row opens docomo's authorisation page; docomo's completion page hands back the
     * account's parameter, which registers the member's d-payment on the pay server and ends the flow with success.
     */
    @Test
    fun theDPayRowOpensDocomoWhoseCompletionRegistersTheDPayment() {
        // This first card list is used only to reach the pay manager; the list that is clicked and
        // checked is opened again after onboarding.
        val manager = openCardList().payManager()
        try {
            onboardPayMember(manager)
            val list = openCardList()
            val rows = list.findViewById<RecyclerView>(R.id.card_list)
            // Only children with an adapter position of zero or more are kept, because an unbound
            // or detached child reports -1, which getItem cannot take. singleOrNull gives null
            // until exactly one row is the d-payment item, so waitFor can poll this function.
            fun dPayRow() = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { rows.getChildAdapterPosition(it) >= 0 }.singleOrNull {
                ((rows.adapter as GroupAdapter<*>).getItem(rows.getChildAdapterPosition(it)) as? AddPaymentMethodItem)?.paymentMethod == PaymentMethod.DPAY
            }
            waitFor { dPayRow() != null }
            dPayRow()!!.performClick()
            var started: Intent? = null
            // The row starts registration for a result, so the intent is read from the list
            // activity's shadow; assigning it inside the lambda lets the polled intent be used
            // after waitFor returns.
            waitFor { started = shadowOf(list).nextStartedActivityForResult?.intent; started != null }
            // Robolectric records started activities but does not launch them, so the registration
            // activity is built here from the captured intent.
            val dPay = Robolectric.buildActivity(DPayRegistrationActivity::class.java, started).setup().get()
            val web = dPay.findViewById<WebView>(R.id.web_view)
            waitFor { shadowOf(web).lastLoadedUrl != null }
            assertEquals(DPayRegistrationActivity.AUTHORIZE_URL, shadowOf(web).lastLoadedUrl)

            // Calling onPageFinished directly plays the completion redirect. The sStkn value in
            // the fragment is percent-encoded, so %2B has to arrive on the server as the plus in
            // ab+c.
            shadowOf(web).webViewClient.onPageFinished(web, "https://payment1.smt.docomo.ne.jp/smph/reception_completion#sStkn=ab%2Bc")
            waitFor { dPay.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(dPay).resultCode)
            // The account is read back through the manager's remote with a blocking call, so the
            // check is against what the pay server stored.
            assertEquals("ab+c", manager.remote.fetchPaymentAccounts().blockingGet().dPay?.docomoSpecifiedParameter)
        } finally {
            forgetPayMember(manager)
        }
    }
}
