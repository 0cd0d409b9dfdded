/*
 * Acts as the activity-level injector for StartupConsentActivity: it is built with the app
 * component and the activity, creates three fragment injector factories that receive this
 * component, and on inject gives the activity a dispatching injector. That dispatcher is fed one
 * class-keyed map that merges the app-wide activity and service factories held by AppComponent
 * with the three fragment factories made here, so fragments of this activity are resolved through
 * it. The map is rebuilt on every inject call, while the three factories are created once per
 * component.
 */
package app.di;

import dagger.internal.InstanceFactory;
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
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentFragment;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.TellUsAboutYouFragment;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

import dagger.android.DispatchingAndroidInjector;

public final class StartupConsentComponent
    implements dagger.android.AndroidInjector
{
  /**
   * Set by the field initializer before the constructor body runs, so it already equals this while
   * the factories are being created.
   */
  public final StartupConsentComponent self = this;

  public final AppComponent component;

  /**
   * The activity this component was created for; inject works on the object it is passed rather
   * than on this field.
   */
  public final StartupConsentActivity activity;

  /**
   * Registered for StartupConsentFragment; like the next two fields it is created once in the
   * constructor and wrapped again on every inject.
   */
  public StartupConsentFragmentProvider homeFactory;

  public WebViewFragmentInjectorFactory webFactory;

  public StartupConsentInjectorFactory2 consentFactory;

  /**
   * The three factories receive this component and are created after component and activity are
   * assigned, so both fields are already set if a factory reads them.
   */
  public StartupConsentComponent(AppComponent component, StartupConsentActivity activity) {
    this.component = component;
    this.activity = activity;
    this.homeFactory = new StartupConsentFragmentProvider(component, this);
    this.webFactory = new WebViewFragmentInjectorFactory(component, this);
    this.consentFactory = new StartupConsentInjectorFactory2(component, this);
  }

  @Override
  public void inject(Object object) {
    // The cast makes any object other than a StartupConsentActivity fail with ClassCastException
    // before the map is built.
    StartupConsentActivity instance = (StartupConsentActivity) object;
    // App-wide injector factories plus the ones for this activity's fragments.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(29);
    // Twenty-six app-wide entries follow, keyed by activity or service class, each reusing a field
    // of the app component as it stands.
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
    // This OnboardingActivity is a different class from the one registered above, so the two keys
    // do not collide.
    builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.checkoutModule);
    builder.put(DPayRegistrationActivity.class, component.dPayRegistrationInjector);
    builder.put(NotificationRegistrationService.class, component.bannerModule);
    // InstanceFactory wraps each existing factory in a provider that returns that same object on
    // every get, so the fragment factories are not recreated per lookup.
    builder.put(StartupConsentFragment.class, InstanceFactory.create(homeFactory));
    builder.put(WebViewFragment.class, InstanceFactory.create(webFactory));
    builder.put(TellUsAboutYouFragment.class, InstanceFactory.create(consentFactory));
    // Guava's buildOrThrow throws IllegalArgumentException if a key was added twice, so a
    // duplicate class would make injection of the activity fail; the 29 entries match the expected
    // size.
    ImmutableMap injectorMap = builder.buildOrThrow();
    // The second, empty map adds no string-keyed factories, so dispatch relies only on the class
    // keys above, and a fragment class missing from them cannot be injected through this injector.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, ImmutableMap.of());
  }
}
