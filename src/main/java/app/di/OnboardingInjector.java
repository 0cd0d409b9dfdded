package app.di;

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
import app.config.VisibilityTracker;
import navigation.Navigator;
import onboarding2.GenderOnboardingFragment;
import onboarding2.PushNotificationFragment;
import onboarding2.OnboardingFashionTasteFragment;
import onboarding2.OnboardingCategoryFragment;

/**
 * Injector for NewOnboardingActivity that also owns the injector factory providers for its four
 * onboarding fragments, so those fragments resolve through this activity's injector.
 */
public final class OnboardingInjector implements AndroidInjector
{
    public final OnboardingInjector self;
    public final AppComponent component;
    public final NewOnboardingActivity activity;
    public GenderOnboardingInjectorFactoryProvider homeInjector;
    public PushNotificationInjectorFactoryProvider storeInjector;
    public FashionTasteInjectorFactoryProvider loginInjector;
    public OnboardingCategoryInjectorFactoryProvider cardInjector;

    public OnboardingInjector(final AppComponent component, final NewOnboardingActivity activity) {
        // self is set before the providers below are built, since each provider receives this
        // injector and reads from it.
        this.self = this;
        this.component = component;
        this.activity = activity;
        // Providers are built once per activity injector and hold a reference back to it, so every
        // fragment factory they supply is bound to this activity and component.
        this.homeInjector = new GenderOnboardingInjectorFactoryProvider(this);
        this.storeInjector = new PushNotificationInjectorFactoryProvider(this);
        this.loginInjector = new FashionTasteInjectorFactoryProvider(this);
        this.cardInjector = new OnboardingCategoryInjectorFactoryProvider(this);
    }

    /**
     * Builds a new Navigator on every call, bound to the onboarding activity held by this
     * injector.
     */
    public final Navigator createPresenter() {
        return new Navigator(this.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
    }

    @Override
    public final void inject(final Object o) {
        final NewOnboardingActivity newOnboardingActivity = (NewOnboardingActivity)o;
        newOnboardingActivity.navigator = this.createPresenter();
        // app-wide activity and service injector factories, then this screen's fragment ones
        final xd.u.a_2 builder = xd.u.a(30);
        builder.b(HomeActivity.class, this.component.homeActivityInjectorProvider);
        builder.b(StoreActivity.class, this.component.storeActivityInjectorProvider);
        builder.b(CartActivity.class, this.component.cartActivityInjectorProvider);
        builder.b(NewWebLoginActivity.class, this.component.newWebLoginActivityInjectorProvider);
        builder.b(AccountRegistrationActivity.class, this.component.accountRegistrationActivityInjectorProvider);
        builder.b(NativeLoginActivity.class, this.component.nativeLoginActivityInjectorProvider);
        builder.b(DeepLinkActivity.class, this.component.deepLinkActivityInjectorProvider);
        builder.b(OnboardingActivity.class, this.component.onboardingActivityInjectorProvider);
        builder.b(ForceUpdateActivity.class, this.component.forceUpdateActivityInjectorProvider);
        builder.b(WithdrawnActivity.class, this.component.withdrawnActivityInjectorProvider);
        builder.b(MaintenanceModeActivity.class, this.component.maintenanceModeActivityInjectorProvider);
        builder.b(StartupConsentActivity.class, this.component.startupConsentActivityInjectorProvider);
        builder.b(WebViewActivity.class, this.component.webViewActivityInjectorProvider);
        builder.b(StylingDetailActivity.class, this.component.stylingDetailActivityInjectorProvider);
        builder.b(PersonalizedStoreActivity.class, this.component.personalizedStoreActivityInjectorProvider);
        builder.b(ProductSearchActivity.class, this.component.productSearchActivityInjectorProvider);
        builder.b(StartupActivity.class, this.component.startupActivityInjectorProvider);
        builder.b(NewOnboardingActivity.class, this.component.newOnboardingActivityInjectorProvider);
        builder.b(ReviewListActivity.class, this.component.reviewListActivityInjectorProvider);
        builder.b(FcmService.class, this.component.fcmServiceInjectorProvider);
        builder.b(BankRegistrationActivity.class, this.component.bankRegistrationActivityInjectorProvider);
        builder.b(CardListActivity.class, this.component.cardListActivityInjectorProvider);
        builder.b(CardRegistrationActivity.class, this.component.cardRegistrationActivityInjectorProvider);
        // Fully qualified because the imported OnboardingActivity is the catalogue one; this key
        // is the payment module's activity class, so both keys can coexist.
        builder.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.paymentOnboardingActivityInjectorProvider);
        builder.b(DPayRegistrationActivity.class, this.component.dPayRegistrationActivityInjectorProvider);
        builder.b(NotificationRegistrationService.class, this.component.notificationRegistrationServiceInjectorProvider);
        // Fragment keys map to providers owned by this injector rather than the app component, so
        // their factories see this activity.
        builder.b(GenderOnboardingFragment.class, this.homeInjector);
        builder.b(PushNotificationFragment.class, this.storeInjector);
        builder.b(OnboardingFashionTasteFragment.class, this.loginInjector);
        builder.b(OnboardingCategoryFragment.class, this.cardInjector);
        // The dispatching injector is rebuilt on each injection; a class without an entry above
        // cannot be injected through it.
        newOnboardingActivity.androidInjector = new DispatchingAndroidInjector<Object>(builder.a(), xd.o0_2.i);
        newOnboardingActivity.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        // Each activity gets its own tracker; none is shared across injections.
        newOnboardingActivity.doubleClickPreventer = new VisibilityTracker();
    }
}
