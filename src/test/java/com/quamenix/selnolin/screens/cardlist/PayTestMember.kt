package com.quamenix.selnolin.screens.cardlist

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.payment.domain.PaymentStatus
import app.payment.model.PaymentAccountType
import app.payment.model.PaymentCreditCardInformation
import com.dorritor.my.catalogue.R
import java.time.Duration
import jp.cafis.sppay.sdk.factory.CSPApiFactory
import model.PaymentActivation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import payment.PaymentDataManager
import payment2.CardListFragment
import payment2.CardTabFragment
import app.config.NavigationTab
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.clickShown
import com.dorritor.ja.catalogue.openHome
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/**
 * The payment methods screen as a user opens it: on the Japan site (which offers pay), home's membership tab and its pay
 * row; the screen starts on its payment methods tab.
 */
fun openCardList(): CardListActivity {
    val app = RuntimeEnvironment.getApplication() as App
    if (app.getSharedPreferences("region_data", 0).getString("region", null) != "jp") {
        app.getSharedPreferences("region_data", 0).edit().putString("region", "jp").commit()
        app.onCreate()
    }
    val home = openHome()
    home.window.decorView.findViewWithTag<View>(NavigationTab.MEMBERSHIP.tag).performClick()
    clickShown(home, home.getString(R.string.text_selnolin_payment_method))
    // The start is the last the app made; the shared lists of started activities are emptied for the screen's own.
    val started = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }.lastOrNull()
    while (shadowOf(home).nextStartedActivity != null) Unit
    assertEquals(CardListActivity::class.java.name, started?.component?.className)
    return Robolectric.buildActivity(CardListActivity::class.java, started).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
}

/** The payment methods tab's list. */
fun CardListActivity.cardList(): CardListFragment =
    (supportFragmentManager.fragments.single() as CardTabFragment).childFragmentManager.fragments.filterIsInstance<CardListFragment>().single()

fun CardListActivity.payManager(): PaymentDataManager = cardList().viewModel.paymentDataManager

/** A member whose onboarding and SMS step went through (onboarding sent, device registered), with no payment method yet. */
fun onboardPayMember(manager: PaymentDataManager) {
    manager.remote.api.requestOnboarding(manager.remote.apiParameter.region, manager.remote.apiParameter.locale).blockingGet()
    manager.setOnboardingCompleted(true)
    manager.remote.registerDevice(PaymentAccountType(manager.loadOrCreateDeviceId())).blockingAwait()
    manager.setSmsAuthCompleted(true).andThen(manager.updatePaymentStatus(PaymentStatus.ENABLE)).blockingAwait()
}

/** An onboarded member whose card D001 is registered and made the default. */
fun onboardPayMemberWithDefaultCard(manager: PaymentDataManager) {
    onboardPayMember(manager)
    manager.activatePayment(PaymentActivation("CREDIT_CARD", "D001",
        PaymentCreditCardInformation("D001", "************1111", "1230", "TARO", true), null), false).blockingAwait()
    manager.updateDesignatedId("D001", true).blockingAwait()
}

/** The pay store outlives the test in the shared sandbox: back to a member without pay, the card SDK refusing again. */
fun forgetPayMember(manager: PaymentDataManager) {
    CSPApiFactory.setAccountRegistrationAccepted(false)
    manager.setSmsAuthCompleted(false).andThen(manager.updatePaymentStatus(PaymentStatus.UNREGISTERED))
        .andThen(manager.updateDesignatedId("", false)).blockingAwait()
    manager.setOnboardingCompleted(false)
}

/** Lets the app run (the main looper, and the requests' threads in real time) until [done] holds, or about 22 s. */
fun waitFor(done: () -> Boolean) {
    repeat(100) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) } }
}

/** The card list's rows on screen. */
fun CardListActivity.rows(): List<View> {
    val list = findViewById<RecyclerView>(R.id.card_list)
    return (0 until list.childCount).map { list.getChildAt(it) }
}
