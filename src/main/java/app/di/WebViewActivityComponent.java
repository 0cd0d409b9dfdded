/*
 * Injects a WebViewActivity by giving it a dispatching injector that maps activity, service and
 * fragment classes to the providers that build their injectors. The constructor sets self, stores
 * the app component and the activity, then creates the one fragment-level provider. On inject that
 * provider is combined with twenty-six app-wide entries from the app component. The map is rebuilt
 * on every inject call, so it reflects the fields as they stand at that time.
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
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class WebViewActivityComponent
    implements AndroidInjector<WebViewActivity> {
  /**
   * Source of the twenty-six app-wide entries; its fields are read on each inject call, not copied
   * at construction.
   */
  public final AppComponent appComponent;

  /**
   * Stored at construction; inject works on the activity passed to it as a parameter, not on this
   * field.
   */
  public final WebViewActivity webViewActivity;

  /**
   * Refers to this same instance and is what the fragment provider receives, so it must be set
   * before initialize runs.
   */
  public final WebViewActivityComponent self;

  /**
   * Registered under WebViewFragment in inject; it is not final, so replacing it changes what
   * later injections dispatch to.
   */
  public WebViewFragmentInjectorProvider webViewInjectorFactory;

  public WebViewActivityComponent(AppComponent appComponent, WebViewActivity webViewActivity) {
    // Assigned first because initialize passes self to the provider; running initialize earlier
    // would hand it null.
    this.self = this;
    this.appComponent = appComponent;
    this.webViewActivity = webViewActivity;


    // Runs once per component, so the provider exists before any inject call.
    initialize();
  }

  private void initialize() {
    this.webViewInjectorFactory = new WebViewFragmentInjectorProvider(self);
  }

  @Override
  public void inject(WebViewActivity activity) {
    // The capacity of 27 equals the number of puts: 26 app-wide entries (24 activities plus the
    // FcmService and NotificationRegistrationService services) and the WebViewFragment provider,
    // so adding or removing a put should update it. Lookup is by class key, and the string-keyed
    // map passed second is empty, so a class without an entry here cannot be injected through this
    // dispatcher.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(((MapBuilder) MapBuilder.newMapBuilder(27)).put(HomeActivity.class, appComponent.homeActivityInjector).put(StoreActivity.class, appComponent.storeActivityInjector).put(CartActivity.class, appComponent.cartActivityInjector).put(NewWebLoginActivity.class, appComponent.newWebLoginActivityInjector).put(AccountRegistrationActivity.class, appComponent.accountRegistrationActivityInjector).put(NativeLoginActivity.class, appComponent.nativeLoginActivityInjector).put(DeepLinkActivity.class, appComponent.deepLinkActivityInjector).put(OnboardingActivity.class, appComponent.onboardingActivityInjector).put(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjector).put(WithdrawnActivity.class, appComponent.accountModule).put(MaintenanceModeActivity.class, appComponent.maintenanceModeActivityInjector).put(StartupConsentActivity.class, appComponent.startupConsentActivityInjector).put(WebViewActivity.class, appComponent.webViewActivityInjector).put(StylingDetailActivity.class, appComponent.stylingDetailActivityInjector).put(PersonalizedStoreActivity.class, appComponent.personalizedStoreActivityInjector).put(ProductSearchActivity.class, appComponent.productSearchActivityInjector).put(StartupActivity.class, appComponent.startupActivityInjector).put(NewOnboardingActivity.class, appComponent.newOnboardingActivityInjector).put(ReviewListActivity.class, appComponent.eventModule).put(FcmService.class, appComponent.fcmServiceInjector).put(BankRegistrationActivity.class, appComponent.bankRegistrationInjector).put(CardListActivity.class, appComponent.bratavioModule).put(CardRegistrationActivity.class, appComponent.cardRegistrationInjector).put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.checkoutModule).put(DPayRegistrationActivity.class, appComponent.dPayRegistrationInjector).put(NotificationRegistrationService.class, appComponent.bannerModule).put(WebViewFragment.class, webViewInjectorFactory).build(), Collections.emptyMap());
  }
}
