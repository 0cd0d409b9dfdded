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

/**
 * Injector for one MaintenanceModeActivity. It gives the activity a dispatching injector, so the
 * fragments and services listed below can later be injected through it.
 */
public final class MaintenanceModeActivityInjector implements AndroidInjector {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * the constructor passes it to the fragment subcomponent builder.
     */
    public final MaintenanceModeActivityInjector $injector = this;
    public final AppComponent component;
    public final MaintenanceModeActivity activity;
    /**
     * This is created once per activity injector. Every MaintenanceModeFragment under this
     * activity is then injected through the same builder, which is bound to this activity.
     */
    public MaintenanceModeFragmentSubcomponentBuilder subcomponentBuilder;

    public MaintenanceModeActivityInjector(AppComponent component, MaintenanceModeActivity activity) {
        this.component = component;
        this.activity = activity;
        this.subcomponentBuilder = new MaintenanceModeFragmentSubcomponentBuilder($injector);
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException if anything other than a MaintenanceModeActivity is passed.
        MaintenanceModeActivity injectedActivity = (MaintenanceModeActivity) instance;
        // 27 equals the number of b(...) registrations that follow, so keep the two in step when
        // an entry is added or removed. The whole set is rebuilt on every inject call.
        xd.u.a_2 builder = xd.u.a(27);
        builder.b(HomeActivity.class, this.component.activityInjectorC);
        builder.b(StoreActivity.class, this.component.activityInjectorD);
        builder.b(CartActivity.class, this.component.activityInjectorE);
        builder.b(NewWebLoginActivity.class, this.component.activityInjectorF);
        builder.b(AccountRegistrationActivity.class, this.component.activityInjectorG);
        builder.b(NativeLoginActivity.class, this.component.activityInjectorH);
        builder.b(DeepLinkActivity.class, this.component.activityInjectorI);
        builder.b(OnboardingActivity.class, this.component.activityInjectorJ);
        builder.b(ForceUpdateActivity.class, this.component.activityInjectorK);
        builder.b(WithdrawnActivity.class, this.component.accountModule);
        builder.b(MaintenanceModeActivity.class, this.component.activityInjectorM);
        builder.b(StartupConsentActivity.class, this.component.activityInjectorN);
        builder.b(WebViewActivity.class, this.component.activityInjectorO);
        builder.b(StylingDetailActivity.class, this.component.activityInjectorP);
        builder.b(PersonalizedStoreActivity.class, this.component.activityInjectorQ);
        builder.b(ProductSearchActivity.class, this.component.activityInjectorR);
        builder.b(StartupActivity.class, this.component.activityInjectorS);
        builder.b(NewOnboardingActivity.class, this.component.activityInjectorT);
        builder.b(ReviewListActivity.class, this.component.eventModule);
        builder.b(FcmService.class, this.component.fcmServiceInjector);
        builder.b(BankRegistrationActivity.class, this.component.bankRegistrationInjector);
        builder.b(CardListActivity.class, this.component.bratavioModule);
        builder.b(CardRegistrationActivity.class, this.component.cardRegistrationInjector);
        // Named by its full path because a different OnboardingActivity is imported above. Keys
        // are Class objects, so the two screens stay separate entries.
        builder.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.checkoutModule);
        builder.b(DPayRegistrationActivity.class, this.component.dPayRegistrationInjector);
        builder.b(NotificationRegistrationService.class, this.component.bannerModule);
        // The only entry backed by this activity's own builder rather than a field shared on the
        // app component.
        builder.b(MaintenanceModeFragment.class, this.subcomponentBuilder);
        xd.o0_2 injectorFactories = builder.a();
        xd.o0_2 emptyFactories = xd.o0_2.i;
        // Dagger's DispatchingAndroidInjector looks up the injected object's class in these maps.
        // A class that appears in neither map cannot be injected, and Dagger throws
        // IllegalArgumentException.
        injectedActivity.androidInjector = new DispatchingAndroidInjector<>(injectorFactories, emptyFactories);
    }
}
