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
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import review.ReviewListFragment;

/**
 * Injector for one ReviewListActivity; its three fragment providers are created once and reused on
 * every inject call.
 */
public final class ReviewListSubcomponent implements AndroidInjector {
    /**
     * Initialized before the constructor body runs, so providers given this can already read self.
     */
    public final ReviewListSubcomponent self = this;
	public final AppComponent component;
	public final ReviewListActivity activity;
	public ReviewListFragmentProvider keyFactory;
	public ReviewListCheckoutWebFragmentProvider checkoutWebFactory;
	public ReviewListWebViewFragmentProvider webViewFactory;

    public ReviewListSubcomponent(AppComponent component, ReviewListActivity activity) {
		this.component = component;
        this.activity = activity;
		// component and activity are assigned before this point because each provider keeps a
		// reference to this subcomponent.
		this.keyFactory = new ReviewListFragmentProvider(this);
		this.checkoutWebFactory = new ReviewListCheckoutWebFragmentProvider(this);
		this.webViewFactory = new ReviewListWebViewFragmentProvider(this);
    }
    
    @Override
    public final void inject(Object instance) {
        // Shadows the activity field; the injector is set on the instance passed in, and any other
        // type throws ClassCastException.
        ReviewListActivity activity = (ReviewListActivity) instance;
        // 29 equals the b calls below: 26 app-wide entries plus 3 fragment entries; change it
        // along with the list.
        xd.u.a_2 builder = xd.u.a(29);
        // Same 26 AppComponent entries, in the same order, as PersonalizedStoreSubcomponent.
        builder.b(HomeActivity.class, this.component.homeActivityInjector);
        builder.b(StoreActivity.class, this.component.storeActivityInjector);
        builder.b(CartActivity.class, this.component.cartActivityInjector);
        builder.b(NewWebLoginActivity.class, this.component.newWebLoginActivityInjector);
        builder.b(AccountRegistrationActivity.class, this.component.accountRegistrationActivityInjector);
        builder.b(NativeLoginActivity.class, this.component.nativeLoginActivityInjector);
        builder.b(DeepLinkActivity.class, this.component.deepLinkActivityInjector);
        builder.b(OnboardingActivity.class, this.component.onboardingActivityInjector);
        builder.b(ForceUpdateActivity.class, this.component.forceUpdateActivityInjector);
        builder.b(WithdrawnActivity.class, this.component.accountModule);
        builder.b(MaintenanceModeActivity.class, this.component.maintenanceModeActivityInjector);
        builder.b(StartupConsentActivity.class, this.component.startupConsentActivityInjector);
        builder.b(WebViewActivity.class, this.component.webViewActivityInjector);
        builder.b(StylingDetailActivity.class, this.component.stylingDetailActivityInjector);
        builder.b(PersonalizedStoreActivity.class, this.component.personalizedStoreActivityInjector);
        builder.b(ProductSearchActivity.class, this.component.productSearchActivityInjector);
        builder.b(StartupActivity.class, this.component.startupActivityInjector);
        builder.b(NewOnboardingActivity.class, this.component.newOnboardingActivityInjector);
        builder.b(ReviewListActivity.class, this.component.eventModule);
        builder.b(FcmService.class, this.component.fcmServiceInjector);
        builder.b(BankRegistrationActivity.class, this.component.bankRegistrationInjector);
        builder.b(CardListActivity.class, this.component.bratavioModule);
        builder.b(CardRegistrationActivity.class, this.component.cardRegistrationInjector);
        // Fully qualified because a different class named OnboardingActivity is imported and used
        // above.
        builder.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.checkoutModule);
        builder.b(DPayRegistrationActivity.class, this.component.dPayRegistrationInjector);
        builder.b(NotificationRegistrationService.class, this.component.bannerModule);
        // fragments
        builder.b(ReviewListFragment.class, this.keyFactory);
        builder.b(CheckoutWebFragment.class, this.checkoutWebFactory);
        builder.b(WebViewFragment.class, this.webViewFactory);
        xd.o0_2 injectorMap = builder.a();
        xd.o0_2 filterKey = xd.o0_2.i;
        // Built fresh on each inject call, so injecting the same activity again overwrites its
        // androidInjector.
        activity.androidInjector = new DispatchingAndroidInjector<>(injectorMap, filterKey);
    }
}
