/*
 * Injects a CartActivity by giving it a dispatching injector that maps activity, service and
 * fragment classes to injector factory providers. Most providers come from the app component; the
 * CartFragment one is held by this injector. Dagger's dispatching injector then looks up the class
 * of each instance it is asked to inject in that map. After the map is set, the account repository
 * and four providers are read from the component, and their values are not kept. The
 * ProviderThirteen instance is created at construction and gets a reference back to this injector.
 */
package app.di

import di.AppComponent
import com.google.common.collect.ImmutableMap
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
     * Points at this same object and is set before builder, since property initializers run in
     * declaration order.
     */
    public val selfRef: CartActivityInjector = this
    /**
     * Serves as the CartFragment entry of the dispatching map and is read each time injectMemberss
     * builds that map. Replacing it before inject changes the CartFragment factory. Replacing it
     * afterwards leaves a map that is already built unchanged.
     */
    public var builder: ProviderThirteen =
        ProviderThirteen(this)

    /**
     * Each call builds a fresh map and dispatching injector and replaces the activity's
     * androidInjector.
     */
    public override fun inject(instance: CartActivity) {
        injectMemberss(instance)
    }

    /**
     * buildOrThrow throws IllegalArgumentException if two entries share a key. The two
     * OnboardingActivity classes come from different packages, so they count as separate keys. If
     * a class missing from the map is later passed to the dispatching injector's inject, Dagger
     * throws IllegalArgumentException. The empty second map binds no factories by class name
     * string.
     */
    private fun injectMemberss(instance: CartActivity): Unit {
        // Builds a class-keyed dispatching injector with 27 entries: 25 activities, 2 services and
        // CartFragment. That is the same count passed to builderWithExpectedSize.
        instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance<Any>(
            ImmutableMap.builderWithExpectedSize<Class<*>, javax.inject.Provider<*>>(27)
                    .put(HomeActivity::class.java, component.homeActivityInjector)
                    .put(StoreActivity::class.java, component.storeActivityInjector)
                    .put(CartActivity::class.java, component.cartActivityInjector)
                    .put(NewWebLoginActivity::class.java, component.newWebLoginActivityInjector)
                    .put(AccountRegistrationActivity::class.java, component.accountRegistrationActivityInjector)
                    .put(NativeLoginActivity::class.java, component.nativeLoginActivityInjector)
                    .put(DeepLinkActivity::class.java, component.deepLinkActivityInjector)
                    .put(OnboardingActivity::class.java, component.onboardingActivityInjector)
                    .put(ForceUpdateActivity::class.java, component.forceUpdateActivityInjector)
                    .put(WithdrawnActivity::class.java, component.accountModule)
                    .put(MaintenanceModeActivity::class.java, component.maintenanceModeActivityInjector)
                    .put(StartupConsentActivity::class.java, component.startupConsentActivityInjector)
                    .put(WebViewActivity::class.java, component.webViewActivityInjector)
                    .put(StylingDetailActivity::class.java, component.stylingDetailActivityInjector)
                    .put(PersonalizedStoreActivity::class.java, component.personalizedStoreActivityInjector)
                    .put(ProductSearchActivity::class.java, component.productSearchActivityInjector)
                    .put(StartupActivity::class.java, component.startupActivityInjector)
                    .put(NewOnboardingActivity::class.java, component.newOnboardingActivityInjector)
                    .put(ReviewListActivity::class.java, component.eventModule)
                    .put(FcmService::class.java, component.fcmServiceInjector)
                    .put(BankRegistrationActivity::class.java, component.bankRegistrationInjector)
                    .put(CardListActivity::class.java, component.bratavioModule)
                    .put(CardRegistrationActivity::class.java, component.cardRegistrationInjector)
                    .put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity::class.java, component.checkoutModule)
                    .put(DPayRegistrationActivity::class.java, component.dPayRegistrationInjector)
                    .put(NotificationRegistrationService::class.java, component.bannerModule)
                    .put(CartFragment::class.java, builder)
                    .buildOrThrow() as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>,
            ImmutableMap.of()
        )
        // These reads come after androidInjector is assigned, so a provider that fails here throws
        // with the field already set. Their results are discarded.
        AppComponent.provideAccountRepository(component)
        component.addressProvider.get()
        component.appDataProvider.get()
        component.apiProvider.get()
        component.pushProvider.get()
    }
}
