package app.di

import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity
import com.quamenix.selnolin.service.NotificationRegistrationService
import com.dorritor.ja.catalogue.notification.FcmService
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory

/**
 * Injector for [CartActivity]; also holds the injector factory for [CartFragment].
 */
public class CartActivityInjector(
    public val component: AppComponent,
    public val activity: CartActivity,
) : AndroidInjector<CartActivity> {
    /**
     * Same instance as this.
     */
    public val selfRef: CartActivityInjector = this
    /**
     * Factory for CartFragment, created from this injector and registered as the last map entry
     * below.
     */
    public var builder: ProviderThirteen =
        ProviderThirteen(this)

    public override fun inject(instance: CartActivity) {
        injectMemberss(instance)
    }

    private fun injectMemberss(instance: CartActivity): Unit {
        // Builds a class-keyed dispatching injector with 27 entries: 25 activities, 2 services and
        // CartFragment. That is the same count passed to xd.u.a.
        DispatchingAndroidInjector_Factory.newInstance<Any>(
            xd.u.a(27)
                    .b(HomeActivity::class.java, component.activityInjectorC)
                    .b(StoreActivity::class.java, component.activityInjectorD)
                    .b(CartActivity::class.java, component.activityInjectorE)
                    .b(NewWebLoginActivity::class.java, component.activityInjectorF)
                    .b(AccountRegistrationActivity::class.java, component.activityInjectorG)
                    .b(NativeLoginActivity::class.java, component.activityInjectorH)
                    .b(DeepLinkActivity::class.java, component.activityInjectorI)
                    .b(OnboardingActivity::class.java, component.activityInjectorJ)
                    .b(ForceUpdateActivity::class.java, component.activityInjectorK)
                    .b(WithdrawnActivity::class.java, component.accountModule)
                    .b(MaintenanceModeActivity::class.java, component.activityInjectorM)
                    .b(StartupConsentActivity::class.java, component.activityInjectorN)
                    .b(WebViewActivity::class.java, component.activityInjectorO)
                    .b(StylingDetailActivity::class.java, component.activityInjectorP)
                    .b(PersonalizedStoreActivity::class.java, component.activityInjectorQ)
                    .b(ProductSearchActivity::class.java, component.activityInjectorR)
                    .b(StartupActivity::class.java, component.activityInjectorS)
                    .b(NewOnboardingActivity::class.java, component.activityInjectorT)
                    .b(ReviewListActivity::class.java, component.eventModule)
                    .b(FcmService::class.java, component.fcmServiceInjector)
                    .b(BankRegistrationActivity::class.java, component.bankRegistrationInjector)
                    .b(CardListActivity::class.java, component.bratavioModule)
                    .b(CardRegistrationActivity::class.java, component.cardRegistrationInjector)
                    .b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity::class.java, component.checkoutModule)
                    .b(DPayRegistrationActivity::class.java, component.dPayRegistrationInjector)
                    .b(NotificationRegistrationService::class.java, component.bannerModule)
                    .b(CartFragment::class.java, builder)
                    .a(),
            xd.o0_2.i
        )
        // Runs after the dispatching injector is built. None of these results are stored on the
        // activity.
        AppComponent.provideAccountRepository(component)
        component.addressProvider.get()
        component.appDataProvider.get()
        component.apiProvider.get()
        component.pushProvider.get()
    }
}
