/*
 * Activity-scoped injector for a NativeLoginActivity. The constructor wires four fragment-level
 * injector factories, each holding this instance, and navigator builds a Navigator bound to the
 * activity. inject gives the activity a DispatchingAndroidInjector whose class-keyed map combines
 * the activity and service injector providers from AppComponent with those four factories, for
 * LoginFragment, LoginCautionDialog, TermsOfUseDialog and WebViewFragment. Fragments attached to
 * the activity thus resolve their injectors through the map built here.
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

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector;
import app.ui.dialog.LoginCautionDialog;
import app.ui.dialog.TermsOfUseDialog;
import navigation.Navigator;

public final class NativeLoginActivitySubcomponent implements AndroidInjector {
    /**
     * Final and initialised to this, so it is always this same instance; it lets code holding the
     * subcomponent pass it on as a parent.
     */
    public final NativeLoginActivitySubcomponent self = this;
    public final AppComponent component;
    /**
     * The activity every Navigator from navigator() is bound to.
     */
    public final NativeLoginActivity activity;
    /**
     * Keyed under LoginFragment.class in inject and built with this subcomponent.
     */
    public NativeLoginScreenInjectorFactory loginFragmentInjectorFactoryProvider;
    /**
     * Keyed under LoginCautionDialog.class in inject.
     */
    public ReviewFragmentSubcomponentFactory loginCautionDialogInjectorFactoryProvider;
    /**
     * Keyed under TermsOfUseDialog.class in inject.
     */
    public NativeLoginInjectorFactory termsOfUseDialogInjectorFactoryProvider;
    /**
     * Keyed under WebViewFragment.class. Unlike the three factories above, it goes into the map
     * without InstanceFactory wrapping.
     */
    public WebViewFragmentInjectorFactoryProvider webViewFragmentInjectorFactoryProvider;

    /**
     * component and activity are assigned before the factories are created, so any factory that
     * reads them back through this subcomponent finds them set.
     */
    public NativeLoginActivitySubcomponent(AppComponent component, NativeLoginActivity activity) {
        this.component = component;
        this.activity = activity;
        loginFragmentInjectorFactoryProvider = new NativeLoginScreenInjectorFactory(component, this);
        loginCautionDialogInjectorFactoryProvider = new ReviewFragmentSubcomponentFactory(component, this);
        termsOfUseDialogInjectorFactoryProvider = new NativeLoginInjectorFactory(component, this);
        webViewFragmentInjectorFactoryProvider = new WebViewFragmentInjectorFactoryProvider(this);
    }

    /**
     * Builds a new Navigator on every call, with nothing cached. It is bound to this activity, an
     * account repository from AppComponent and four values fetched from AppComponent providers.
     */
    public final Navigator navigator() {
        // Argument order is activity, account repository, then the address, app data, api and push
        // provider values. ProductDetailFragmentInjector and StylingBookListFragmentInjector build
        // their Navigator inline with the same order.
        return new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    }

    /** The fragment injectors ask for the activity's Navigator under this name. */
    public Navigator createPresenter() {
        return navigator();
    }

    @Override
    public final void inject(Object instance) {
        // The cast rejects any other type with ClassCastException. The getClass call two lines
        // down rejects null with NullPointerException before the map is built.
        NativeLoginActivity nativeLoginActivity = (NativeLoginActivity) instance;
        navigator();
        nativeLoginActivity.getClass();
        // The expected size of 30 matches the thirty put calls below: twenty-six entries read from
        // AppComponent fields and four fragment-level factories from this subcomponent.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(30);
        Class<HomeActivity> homeActivityClass = HomeActivity.class;
        // This local shadows the field but holds the same AppComponent, read once for the long run
        // of puts.
        AppComponent component = this.component;
        builder.put(homeActivityClass, component.homeActivityInjector);
        builder.put(StoreActivity.class, component.storeActivityInjector);
        builder.put(CartActivity.class, component.cartActivityInjector);
        builder.put(NewWebLoginActivity.class, component.newWebLoginActivityInjector);
        builder.put(AccountRegistrationActivity.class, component.accountRegistrationActivityInjector);
        builder.put(NativeLoginActivity.class, component.nativeLoginActivityInjector);
        builder.put(DeepLinkActivity.class, component.deepLinkActivityInjector);
        builder.put(OnboardingActivity.class, component.onboardingActivityInjector);
        builder.put(ForceUpdateActivity.class, component.forceUpdateActivityInjector);
        // Some entries use AppComponent fields whose names do not follow the activity-injector
        // pattern (accountModule, eventModule, bratavioModule, checkoutModule, bannerModule). The
        // key class on each line is what decides routing.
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
        // Services are keyed alongside activities, so the same dispatcher can also resolve
        // FcmService and NotificationRegistrationService.
        builder.put(FcmService.class, component.fcmServiceInjector);
        builder.put(BankRegistrationActivity.class, component.bankRegistrationInjector);
        builder.put(CardListActivity.class, component.bratavioModule);
        builder.put(CardRegistrationActivity.class, component.cardRegistrationInjector);
        // The fully qualified name keeps this OnboardingActivity distinct from the imported one
        // keyed above, so the two are separate map keys.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.checkoutModule);
        builder.put(DPayRegistrationActivity.class, component.dPayRegistrationInjector);
        builder.put(NotificationRegistrationService.class, component.bannerModule);
        // InstanceFactory wraps each concrete factory object as a provider that always returns
        // that same object, so one factory serves every fragment of its class.
        builder.put(LoginFragment.class, InstanceFactory.create(loginFragmentInjectorFactoryProvider));
        builder.put(LoginCautionDialog.class, InstanceFactory.create(loginCautionDialogInjectorFactoryProvider));
        builder.put(TermsOfUseDialog.class, InstanceFactory.create(termsOfUseDialogInjectorFactoryProvider));
        builder.put(WebViewFragment.class, this.webViewFragmentInjectorFactoryProvider);
        // buildOrThrow throws IllegalArgumentException if any class key was put twice. A duplicate
        // added here fails during injection instead of silently replacing the earlier entry.
        ImmutableMap classKeyedInjectors = builder.buildOrThrow();
        // The string-keyed injector map is empty, so this dispatcher resolves by class key only.
        ImmutableMap emptyMap = ImmutableMap.of();
        // A new map and dispatcher are built on every inject call, and the activity keeps
        // whichever was assigned last.
        nativeLoginActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, emptyMap);
    }
}
