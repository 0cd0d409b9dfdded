/*
 * Holds the injection graph for the imported OnboardingActivity, tied to one activity instance
 * given at construction. The constructor creates a single OnboardingFragment injector factory.
 * inject then sets the activity's fields: a Navigator over the stored activity, and a
 * DispatchingAndroidInjector whose map holds the twenty-six app-level activity and service
 * factories plus that local factory. It also sets a view-model factory and three provider-derived
 * values. The dispatch map is built inline in inject, not by a separate method, so every call
 * produces a new map and injector.
 */
package app.di;

import di.AppComponent;
import java.util.Collections;
import dagger.internal.MapBuilder;
import dagger.android.DispatchingAndroidInjector_Factory;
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

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector;
import navigation.Navigator;
import onboarding2.OnboardingFragment;

public final class OnboardingActivitySubcomponent implements AndroidInjector<OnboardingActivity> {
    public final AppComponent component;
    /**
     * The only local factory, registered for OnboardingFragment. It is built once in the
     * constructor and reused by every map that inject builds.
     */
    public OnboardingFragmentInjectorFactory injectorFactory;

    /**
     * The activity supplied at construction; the Navigator is built from this field, not from the
     * instance argument of inject.
     */
    public final OnboardingActivity activity;
    /**
     * Points at this same object and is set before the constructor body runs, so it is valid when
     * the factory receives this.
     */
    public final OnboardingActivitySubcomponent self = this;

    public OnboardingActivitySubcomponent(AppComponent component, OnboardingActivity activity) {
        this.component = component;
        this.activity = activity;
        // Must run in the constructor, because inject wraps this field with
        // InstanceFactory.create, which rejects null.
        injectorFactory = new OnboardingFragmentInjectorFactory(component, this);
    }

    @Override
    public void inject(OnboardingActivity instance) {
        // The Navigator goes into the field named injector. If inject is called with a different
        // activity than the stored one, that activity's Navigator still refers to the stored
        // activity.
        instance.injector = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());

        // The map is presized for 27 entries, 26 app-level ones plus OnboardingFragment, and the
        // count only affects sizing. A repeated key would replace the earlier entry. The two
        // OnboardingActivity keys are distinct classes from different packages. The empty second
        // map leaves no string-keyed entries.
        instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                ((MapBuilder) MapBuilder.newMapBuilder(27))
                .put(HomeActivity.class, component.homeActivityInjector)
                .put(StoreActivity.class, component.storeActivityInjector)
                .put(CartActivity.class, component.cartActivityInjector)
                .put(NewWebLoginActivity.class, component.newWebLoginActivityInjector)
                .put(AccountRegistrationActivity.class, component.accountRegistrationActivityInjector)
                .put(NativeLoginActivity.class, component.nativeLoginActivityInjector)
                .put(DeepLinkActivity.class, component.deepLinkActivityInjector)
                .put(OnboardingActivity.class, component.onboardingActivityInjector)
                .put(ForceUpdateActivity.class, component.forceUpdateActivityInjector)
                .put(WithdrawnActivity.class, component.accountModule)
                .put(MaintenanceModeActivity.class, component.maintenanceModeActivityInjector)
                .put(StartupConsentActivity.class, component.startupConsentActivityInjector)
                .put(WebViewActivity.class, component.webViewActivityInjector)
                .put(StylingDetailActivity.class, component.stylingDetailActivityInjector)
                .put(PersonalizedStoreActivity.class, component.personalizedStoreActivityInjector)
                .put(ProductSearchActivity.class, component.productSearchActivityInjector)
                .put(StartupActivity.class, component.startupActivityInjector)
                .put(NewOnboardingActivity.class, component.newOnboardingActivityInjector)
                .put(ReviewListActivity.class, component.eventModule)
                .put(FcmService.class, component.fcmServiceInjector)
                .put(BankRegistrationActivity.class, component.bankRegistrationInjector)
                .put(CardListActivity.class, component.bratavioModule)
                .put(CardRegistrationActivity.class, component.cardRegistrationInjector)
                .put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.checkoutModule)
                .put(DPayRegistrationActivity.class, component.dPayRegistrationInjector)
                .put(NotificationRegistrationService.class, component.bannerModule)
                .put(OnboardingFragment.class, InstanceFactory.create(injectorFactory))
                .build(), Collections.emptyMap()
        );

        // The view-model factory is whatever AppComponent.buildClassInjectorMap returns for the
        // app component at injection time.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.appsFlyerManager = component.analyticsProvider3.get();
        // A new VisibilityTracker is made per inject call, so it is never shared with another
        // activity.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
