/*
 * Holds the injection graph for one ReviewListActivity: the constructor builds three fragment
 * injector factories. inject merges them, the app component's activity and service injectors and a
 * report dialog factory into a class-keyed map that becomes the activity's androidInjector, so
 * hosted fragments are dispatched by class. createFragmentInjector builds a Navigator from the
 * stored activity and component, so it relies on the constructor having run.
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

import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import navigation.Navigator;
import dagger.android.DispatchingAndroidInjector;
import review.ReviewFragment;

public final class ReviewListSubcomponent implements AndroidInjector {
    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the factories below receive it.
     */
    public final ReviewListSubcomponent self = this;
	public final AppComponent component;
	public final ReviewListActivity activity;
	/**
	 * keyFactory backs ReviewFragment, checkoutWebFactory backs CheckoutWebFragment and
	 * webViewFactory backs WebViewFragment; each is made once and shared by every inject call.
	 */
	public ActivityBuilderFactoryA0 keyFactory;
	public CheckoutWebSubcomponentFactory checkoutWebFactory;
	public ReviewListWebViewFragmentProvider webViewFactory;

    public ReviewListSubcomponent(AppComponent component, ReviewListActivity activity) {
		this.component = component;
        // component and activity are stored before the factories receive this, and
        // createFragmentInjector later reads both.
        this.activity = activity;
		this.keyFactory = new ActivityBuilderFactoryA0(component, this);
		this.checkoutWebFactory = new CheckoutWebSubcomponentFactory(component, this);
		this.webViewFactory = new ReviewListWebViewFragmentProvider(component, this);
    }
    
    /**
     * Builds a new map and dispatcher on each call around the same constructor-made factories.
     */
    @Override
    public final void inject(Object instance) {
        ReviewListActivity activity = (ReviewListActivity) instance;
        // 29 is only a capacity hint; ImmutableMap.Builder grows as entries are added, so all 30
        // entries below are kept.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(29);
        // These 26 activity and service pairs match PersonalizedStoreSubcomponent's list, so keep
        // the two in step when adding one.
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
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.checkoutModule);
        builder.put(DPayRegistrationActivity.class, this.component.dPayRegistrationInjector);
        builder.put(NotificationRegistrationService.class, this.component.bannerModule);
        // fragments
        builder.put(ReviewFragment.class, InstanceFactory.create(this.keyFactory));
        builder.put(CheckoutWebFragment.class, InstanceFactory.create(this.checkoutWebFactory));
        // Here WebViewFragment's provider is wrapped in InstanceFactory like the others, unlike in
        // PersonalizedStoreSubcomponent.
        builder.put(WebViewFragment.class, InstanceFactory.create(this.webViewFactory));
        // The review report dialog, opened from the review list cells: its view-model factory only.
        builder.put(app.product2.ReportAbuseDialogFragment.class, InstanceFactory.create(new ReportAbuseDialogInjectorFactory(this.component, null)));
        // buildOrThrow throws IllegalArgumentException on a repeated class key, so each class may
        // appear only once.
        ImmutableMap injectorMap = builder.buildOrThrow();
        // The string-keyed map is empty, so dispatch goes by class only.
        ImmutableMap filterKey = ImmutableMap.of();
        // Overwrites the activity's androidInjector on every call.
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, filterKey);
    }

    /** A new Navigator bound to this activity; the fragment injectors ask for it by this name. */
    public Navigator createFragmentInjector() {
        // Reads activity and component, so it works only after the constructor; each call builds a
        // separate Navigator, with values taken at call time from addressProvider,
        // appDataProvider, apiProvider and pushProvider plus the static account repository call.
        return new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    }
}
