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
import com.dorritor.ja.catalogue.view.mobile.nativelogin.LoginFragment;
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
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

import collect.FixedMap;
import collect.RegularFixedMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import app.ui.dialog.LoginCautionDialog;
import app.ui.dialog.TermsOfUseDialog;
import navigation.Navigator;

/**
 * Subcomponent for one NativeLoginActivity. It owns four fragment-level factory providers and
 * gives the activity a DispatchingAndroidInjector that covers both app-level and login-screen
 * types.
 */
public final class NativeLoginActivitySubcomponent implements AndroidInjector {
    /**
     * self is the same object as this, exposed as a field.
     */
    public final NativeLoginActivitySubcomponent self = this;
    public final AppComponent component;
    public final NativeLoginActivity activity;
    public LoginFragmentInjectorFactoryProvider loginFragmentInjectorFactoryProvider;
    public LoginCautionDialogInjectorFactoryProvider loginCautionDialogInjectorFactoryProvider;
    public TermsOfUseDialogInjectorFactoryProvider termsOfUseDialogInjectorFactoryProvider;
    public WebViewFragmentInjectorFactoryProvider webViewFragmentInjectorFactoryProvider;

    /**
     * The providers receive this before the constructor returns. component and activity are
     * assigned first, so they are already set when the providers are created.
     */
    public NativeLoginActivitySubcomponent(AppComponent component, NativeLoginActivity activity) {
        this.component = component;
        this.activity = activity;
        loginFragmentInjectorFactoryProvider = new LoginFragmentInjectorFactoryProvider(this);
        loginCautionDialogInjectorFactoryProvider = new LoginCautionDialogInjectorFactoryProvider(this);
        termsOfUseDialogInjectorFactoryProvider = new TermsOfUseDialogInjectorFactoryProvider(this);
        webViewFragmentInjectorFactoryProvider = new WebViewFragmentInjectorFactoryProvider(this);
    }

    /**
     * Returns a new Navigator on every call, tied to this activity. Its other arguments come from
     * app-level providers.
     */
    public final Navigator navigator() {
        return new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    }

    /**
     * A wrong type throws ClassCastException. A null instance is stopped by getClass() below.
     */
    @Override
    public final void inject(Object instance) {
        NativeLoginActivity nativeLoginActivity = (NativeLoginActivity) instance;
        navigator();
        nativeLoginActivity.getClass();
        // Capacity 30 equals the puts below: 26 app-level keys plus 4 login-screen keys. Keep the
        // two in step when adding an entry.
        FixedMap.Builder builder = FixedMap.builderWithCapacity(30);
        Class<HomeActivity> homeActivityClass = HomeActivity.class;
        // The local component shadows the field for the puts that follow.
        AppComponent component = this.component;
        builder.put(homeActivityClass, component.homeActivityInjectorProvider);
        builder.put(StoreActivity.class, component.storeActivityInjectorProvider);
        builder.put(CartActivity.class, component.cartActivityInjectorProvider);
        builder.put(NewWebLoginActivity.class, component.newWebLoginActivityInjectorProvider);
        builder.put(AccountRegistrationActivity.class, component.accountRegistrationActivityInjectorProvider);
        builder.put(NativeLoginActivity.class, component.nativeLoginActivityInjectorProvider);
        builder.put(DeepLinkActivity.class, component.deepLinkActivityInjectorProvider);
        builder.put(OnboardingActivity.class, component.onboardingActivityInjectorProvider);
        builder.put(ForceUpdateActivity.class, component.forceUpdateActivityInjectorProvider);
        builder.put(WithdrawnActivity.class, component.withdrawnActivityInjectorProvider);
        builder.put(MaintenanceModeActivity.class, component.maintenanceModeActivityInjectorProvider);
        builder.put(StartupConsentActivity.class, component.startupConsentActivityInjectorProvider);
        builder.put(WebViewActivity.class, component.webViewActivityInjectorProvider);
        builder.put(StylingDetailActivity.class, component.stylingDetailActivityInjectorProvider);
        builder.put(PersonalizedStoreActivity.class, component.personalizedStoreActivityInjectorProvider);
        builder.put(ProductSearchActivity.class, component.productSearchActivityInjectorProvider);
        builder.put(StartupActivity.class, component.startupActivityInjectorProvider);
        builder.put(NewOnboardingActivity.class, component.newOnboardingActivityInjectorProvider);
        builder.put(ReviewListActivity.class, component.reviewListActivityInjectorProvider);
        builder.put(FcmService.class, component.fcmServiceInjectorProvider);
        builder.put(BankRegistrationActivity.class, component.bankRegistrationActivityInjectorProvider);
        builder.put(CardListActivity.class, component.cardListActivityInjectorProvider);
        builder.put(CardRegistrationActivity.class, component.cardRegistrationActivityInjectorProvider);
        // Fully qualified because its simple name clashes with the imported catalogue
        // OnboardingActivity. The two are separate keys.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.payOnboardingActivityInjectorProvider);
        builder.put(DPayRegistrationActivity.class, component.dPayRegistrationActivityInjectorProvider);
        builder.put(NotificationRegistrationService.class, component.notificationRegistrationServiceInjectorProvider);
        // These four keys map to this subcomponent's own providers, so these types resolve only
        // through this activity's injector.
        builder.put(LoginFragment.class, loginFragmentInjectorFactoryProvider);
        builder.put(LoginCautionDialog.class, loginCautionDialogInjectorFactoryProvider);
        builder.put(TermsOfUseDialog.class, termsOfUseDialogInjectorFactoryProvider);
        builder.put(WebViewFragment.class, this.webViewFragmentInjectorFactoryProvider);
        RegularFixedMap classKeyedInjectors = builder.build();
        // The second map is dagger.android's string-keyed map. It is empty, so lookups rely on the
        // class-keyed map alone.
        RegularFixedMap emptyMap = RegularFixedMap.EMPTY;
        // The dispatching injector rejects any type absent from both maps.
        nativeLoginActivity.androidInjector = new DispatchingAndroidInjector<>(classKeyedInjectors, emptyMap);
    }
}
