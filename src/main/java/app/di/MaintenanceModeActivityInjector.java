/*
 * Builds the injection for a MaintenanceModeActivity by giving it a dispatching injector that
 * covers every activity and service registered here, plus the maintenance fragment. The
 * constructor stores the app component and activity and creates a
 * MaintenanceModeFragmentSubcomponentBuilder from this injector. inject then puts 27
 * class-to-factory entries into a Guava ImmutableMap and hands it to Dagger's
 * DispatchingAndroidInjector factory. Only the MaintenanceModeFragment entry comes from this
 * injector; the rest are read from the app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import com.quamenix.selnolin.service.NotificationRegistrationService;
import com.dorritor.ja.catalogue.notification.FcmService;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity;
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeFragment;
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity;
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity;
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class MaintenanceModeActivityInjector implements AndroidInjector {
    /**
     * Set in a field initializer, which runs before the constructor body, so it is already
     * non-null when passed to the subcomponent builder.
     */
    public final MaintenanceModeActivityInjector $injector = this;
    public final AppComponent component;
    public final MaintenanceModeActivity activity;
    /**
     * Created once per activity injector; every map built in inject reuses this same builder.
     */
    public MaintenanceModeFragmentSubcomponentBuilder subcomponentBuilder;

    public MaintenanceModeActivityInjector(AppComponent component, MaintenanceModeActivity activity) {
        this.component = component;
        this.activity = activity;
        this.subcomponentBuilder = new MaintenanceModeFragmentSubcomponentBuilder($injector);
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException if the instance is not a MaintenanceModeActivity; the
        // dispatching injector is stored on this argument, not on the activity field.
        MaintenanceModeActivity injectedActivity = (MaintenanceModeActivity) instance;
        // 27 is a capacity hint equal to the number of put calls below; a mismatch affects only
        // the sizing and does not cause a failure.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(27);
        builder.put(HomeActivity.class, this.component.homeActivityInjector);
        builder.put(StoreActivity.class, this.component.storeActivityInjector);
        builder.put(CartActivity.class, this.component.cartActivityInjector);
        builder.put(NewWebLoginActivity.class, this.component.newWebLoginActivityInjector);
        builder.put(AccountRegistrationActivity.class, this.component.accountRegistrationActivityInjector);
        builder.put(NativeLoginActivity.class, this.component.nativeLoginActivityInjector);
        builder.put(DeepLinkActivity.class, this.component.deepLinkActivityInjector);
        builder.put(OnboardingActivity.class, this.component.onboardingActivityInjector);
        builder.put(ForceUpdateActivity.class, this.component.forceUpdateActivityInjector);
        // This entry and several below read app component fields named like modules
        // (accountModule, eventModule, bratavioModule, checkoutModule, bannerModule); each is
        // still the value stored under its class key.
        builder.put(WithdrawnActivity.class, this.component.accountModule);
        builder.put(MaintenanceModeActivity.class, this.component.maintenanceModeActivityInjector);
        builder.put(StartupConsentActivity.class, this.component.startupConsentActivityInjector);
        builder.put(WebViewActivity.class, this.component.webViewActivityInjector);
        builder.put(StylingDetailActivity.class, this.component.stylingDetailActivityInjector);
        builder.put(PersonalizedStoreActivity.class, this.component.personalizedStoreActivityInjector);
        builder.put(ProductSearchActivity.class, this.component.productSearchActivityInjector);
        builder.put(StartupActivity.class, this.component.startupActivityInjector);
        builder.put(NewOnboardingActivity.class, this.component.newOnboardingActivityInjector);
        builder.put(ReviewListActivity.class, this.component.eventModule);
        // Services are registered in the same map as activities and are keyed by their class in
        // the same way.
        builder.put(FcmService.class, this.component.fcmServiceInjector);
        builder.put(BankRegistrationActivity.class, this.component.bankRegistrationInjector);
        builder.put(CardListActivity.class, this.component.bratavioModule);
        builder.put(CardRegistrationActivity.class, this.component.cardRegistrationInjector);
        // Written with its full package because OnboardingActivity is already imported from
        // another package; the two classes are separate keys.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.checkoutModule);
        builder.put(DPayRegistrationActivity.class, this.component.dPayRegistrationInjector);
        builder.put(NotificationRegistrationService.class, this.component.bannerModule);
        // The only entry not taken from the app component: the builder this injector created, so
        // MaintenanceModeFragment is served through this activity's own subcomponent builder.
        builder.put(MaintenanceModeFragment.class, this.subcomponentBuilder);
        // buildOrThrow throws IllegalArgumentException if any class key is put twice, so a
        // duplicated entry fails during injection instead of silently replacing another.
        ImmutableMap injectorFactories = builder.buildOrThrow();
        // The second map is empty, so lookups rely only on the 27 class-keyed entries.
        ImmutableMap emptyFactories = ImmutableMap.of();
        // The map is rebuilt on every inject call, and the resulting dispatching injector is
        // stored in the activity's androidInjector field.
        injectedActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyFactories);
    }
}
