/*
 * Injects a CardRegistrationActivity. On every inject call it builds an immutable map from class
 * to injector-factory provider, wraps it in a DispatchingAndroidInjector and stores that on the
 * activity. The first 26 entries are app-wide providers read from the AppComponent. The last three
 * map card-registration fragments to new factories that receive this module as their parent. The
 * activity later uses that dispatcher to inject its fragments, and a type missing from the map
 * fails when the dispatcher is asked to inject it.
 */
package app.di;

import di.AppComponent;
import app.dialog2.WebPayFragment;
import app.payment.card.CardRegistrationFragment;
import app.payment.card.CvvErrorDialogFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import com.dorritor.ja.catalogue.notification.FcmService;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity;
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity;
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
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import com.quamenix.selnolin.service.NotificationRegistrationService;

/**
 * Subcomponent for one CardRegistrationActivity: gives the activity a dispatcher that covers the
 * app-level types and the card registration screen's fragments.
 */
public final class LoginModule implements AndroidInjector<CardRegistrationActivity> {
    /**
     * Source of every provider placed in the dispatcher map and handed to the three fragment
     * factories.
     */
    public final AppComponent component;
    /**
     * Refers to this same object; it is what the fragment factories receive as their parent
     * component.
     */
    public final LoginModule self = this;

    public LoginModule(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(CardRegistrationActivity activity) {
        // Sized for the 29 entries put below. Raw types let Provider values for different classes
        // share one map. A size that no longer matches the entry count only affects resizing, not
        // the contents.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(29);
        // Each key is the class the dispatcher matches against. Each value is a provider already
        // held by the app component, so these 26 providers are not created per activity.
        builder.put(HomeActivity.class, component.homeActivityInjector);
        builder.put(StoreActivity.class, component.storeActivityInjector);
        builder.put(CartActivity.class, component.cartActivityInjector);
        builder.put(NewWebLoginActivity.class, component.newWebLoginActivityInjector);
        builder.put(AccountRegistrationActivity.class, component.accountRegistrationActivityInjector);
        builder.put(NativeLoginActivity.class, component.nativeLoginActivityInjector);
        builder.put(DeepLinkActivity.class, component.deepLinkActivityInjector);
        builder.put(OnboardingActivity.class, component.onboardingActivityInjector);
        builder.put(ForceUpdateActivity.class, component.forceUpdateActivityInjector);
        builder.put(WithdrawnActivity.class, component.accountModule);
        builder.put(MaintenanceModeActivity.class, component.maintenanceModeActivityInjector);
        builder.put(StartupConsentActivity.class, component.startupConsentActivityInjector);
        builder.put(WebViewActivity.class, component.webViewActivityInjector);
        builder.put(StylingDetailActivity.class, component.stylingDetailActivityInjector);
        builder.put(PersonalizedStoreActivity.class, component.personalizedStoreActivityInjector);
        builder.put(ProductSearchActivity.class, component.productSearchActivityInjector);
        builder.put(StartupActivity.class, component.startupActivityInjector);
        builder.put(NewOnboardingActivity.class, component.newOnboardingActivityInjector);
        builder.put(ReviewListActivity.class, component.eventModule);
        builder.put(FcmService.class, component.fcmServiceInjector);
        builder.put(BankRegistrationActivity.class, component.bankRegistrationInjector);
        builder.put(CardListActivity.class, component.bratavioModule);
        builder.put(CardRegistrationActivity.class, component.cardRegistrationInjector);
        // This OnboardingActivity comes from another package. As a distinct Class object it is a
        // separate key, so buildOrThrow does not reject it.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.checkoutModule);
        builder.put(DPayRegistrationActivity.class, component.dPayRegistrationInjector);
        builder.put(NotificationRegistrationService.class, component.bannerModule);
        // InstanceFactory.create wraps one factory instance in a Provider. Every injection of this
        // fragment type through this dispatcher therefore reuses the same factory, which carries
        // this module as its parent.
        builder.put(CardRegistrationFragment.class, InstanceFactory.create(new CardRegistrationSubcomponentFactory(component, self)));
        builder.put(WebPayFragment.class, InstanceFactory.create(new ComponentBuilderFactory(component, self)));
        builder.put(CvvErrorDialogFragment.class, InstanceFactory.create(new CvvErrorDialogFragmentInjectorFactory(component, self)));
        // buildOrThrow throws IllegalArgumentException if any class key was put twice. The empty
        // second map means no string-keyed injectors are registered.
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(builder.buildOrThrow(), ImmutableMap.of());
    }
}
