/*
 * Acts as the onboarding screen's scoped injector. It is created with the app component and one
 * NewOnboardingActivity, and its constructor builds four fragment injector-factory providers that
 * point back at it. When inject runs on the activity, it sets a navigator, then assembles a
 * class-to-factory map of 30 entries: the app component's 26 activity and service factories plus
 * the four onboarding fragment providers. It wraps that map in a DispatchingAndroidInjector, which
 * the activity later uses to inject its fragments. The map is rebuilt on every inject call, and
 * the call ends by setting the view-model factory and a new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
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
import dagger.android.DispatchingAndroidInjector_Factory;
import app.config.VisibilityTracker;
import navigation.Navigator;
import onboarding2.GenderOnboardingFragment;
import onboarding2.PushNotificationFragment;
import onboarding2.OnboardingFashionTasteFragment;
import onboarding2.OnboardingCategoryFragment;

public final class OnboardingInjector implements AndroidInjector
{
    /**
     * Always refers to this instance; it is set first in the constructor and, being final, is
     * never reassigned.
     */
    public final OnboardingInjector self;
    public final AppComponent component;
    /**
     * The single activity this injector serves; createPresenter hands it to every Navigator it
     * builds.
     */
    public final NewOnboardingActivity activity;
    /**
     * Registered in inject's dispatch map under GenderOnboardingFragment.
     */
    public GenderOnboardingInjectorFactoryProvider homeInjector;
    /**
     * Registered in inject's dispatch map under PushNotificationFragment.
     */
    public PushNotificationInjectorFactoryProvider storeInjector;
    /**
     * Registered under OnboardingFashionTasteFragment.
     */
    public FashionTasteInjectorFactoryProvider loginInjector;
    /**
     * Registered under OnboardingCategoryFragment.
     */
    public OnboardingCategoryInjectorFactoryProvider cardInjector;

    /**
     * The four provider fields are not final, so inject registers whatever objects they hold at
     * the time it runs.
     */
    public OnboardingInjector(final AppComponent component, final NewOnboardingActivity activity) {
        this.self = this;
        this.component = component;
        this.activity = activity;
        // this is passed while construction is still running; component and activity are already
        // assigned above, so those two fields are set by the time any provider could read them.
        this.homeInjector = new GenderOnboardingInjectorFactoryProvider(this);
        this.storeInjector = new PushNotificationInjectorFactoryProvider(this);
        this.loginInjector = new FashionTasteInjectorFactoryProvider(this);
        this.cardInjector = new OnboardingCategoryInjectorFactoryProvider(this);
    }

    /**
     * Builds a new Navigator on every call from the activity, the account repository from the app
     * component's static helper and four app-component providers; nothing is cached.
     */
    public final Navigator createPresenter() {
        return new Navigator(this.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
    }

    @Override
    public final void inject(final Object o) {
        // Any other type throws ClassCastException; a null passes the cast and fails with
        // NullPointerException at the next field write.
        final NewOnboardingActivity newOnboardingActivity = (NewOnboardingActivity)o;
        newOnboardingActivity.navigator = this.createPresenter();
        // app-wide activity and service injector factories, then this screen's fragment ones
        final ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(30);
        // The expected size of 30 matches the 30 puts below; extra entries only grow the builder,
        // but buildOrThrow throws if two puts use the same class key.
        builder.put(HomeActivity.class, this.component.homeActivityInjector);
        builder.put(StoreActivity.class, this.component.storeActivityInjector);
        builder.put(CartActivity.class, this.component.cartActivityInjector);
        builder.put(NewWebLoginActivity.class, this.component.newWebLoginActivityInjector);
        builder.put(AccountRegistrationActivity.class, this.component.accountRegistrationActivityInjector);
        builder.put(NativeLoginActivity.class, this.component.nativeLoginActivityInjector);
        builder.put(DeepLinkActivity.class, this.component.deepLinkActivityInjector);
        builder.put(OnboardingActivity.class, this.component.onboardingActivityInjector);
        builder.put(ForceUpdateActivity.class, this.component.forceUpdateActivityInjector);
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
        builder.put(FcmService.class, this.component.fcmServiceInjector);
        builder.put(BankRegistrationActivity.class, this.component.bankRegistrationInjector);
        builder.put(CardListActivity.class, this.component.bratavioModule);
        builder.put(CardRegistrationActivity.class, this.component.cardRegistrationInjector);
        // Written fully qualified because a different OnboardingActivity is imported and keyed
        // above, so the two classes are separate keys.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.checkoutModule);
        builder.put(DPayRegistrationActivity.class, this.component.dPayRegistrationInjector);
        builder.put(NotificationRegistrationService.class, this.component.bannerModule);
        // These four entries come from this injector's own providers rather than the app
        // component, which is what makes the map specific to the onboarding screen.
        builder.put(GenderOnboardingFragment.class, this.homeInjector);
        builder.put(PushNotificationFragment.class, this.storeInjector);
        builder.put(OnboardingFashionTasteFragment.class, this.loginInjector);
        builder.put(OnboardingCategoryFragment.class, this.cardInjector);
        // The string-keyed map is empty, so dispatch relies only on the class keys; a class with
        // no entry has no factory to dispatch to.
        newOnboardingActivity.androidInjector = DispatchingAndroidInjector_Factory.<Object>newInstance(builder.buildOrThrow(), ImmutableMap.of());
        // Built new by the app component's static builder on each inject call.
        newOnboardingActivity.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        newOnboardingActivity.doubleClickPreventer = new VisibilityTracker();
    }
}
