/*
 * Injects a BankRegistrationActivity by giving it a dispatching injector that maps activity,
 * service and fragment classes to the providers that build their injectors. The constructor sets
 * self, stores the app component and then creates four fragment-level providers, each holding this
 * component. On inject those four are combined with twenty-six app-wide entries read from the app
 * component. The map is rebuilt on every inject call, so it reflects the provider fields as they
 * stand at that time.
 */
package app.di;

import di.AppComponent;
import java.util.Collections;
import dagger.internal.MapBuilder;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.payment.bank.BankAgreementFragment;
import app.payment.bank.BankInputFormFragment;
import app.payment.bank.BankSelectionFragment;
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
import app.dialog2.WebPayFragment;

public final class BankRegistrationActivityComponent
    implements AndroidInjector<BankRegistrationActivity> {
  /**
   * Source of the twenty-six app-wide map entries; its fields are read on each inject call rather
   * than copied at construction.
   */
  public final AppComponent appComponent;

  /**
   * Refers to this same instance and is what each fragment provider receives, so it has to be set
   * before initialize runs.
   */
  public final BankRegistrationActivityComponent self;

  /**
   * Registered under WebPayFragment in inject; the map key, not the field name, decides which
   * fragment this provider serves.
   */
  public WebPayInjectorProvider dPayRegistrationFactory;

  /**
   * Registered under BankAgreementFragment in inject.
   */
  public BankAgreementInjectorProvider bankRegistrationFactory;

  /**
   * Registered under BankInputFormFragment in inject.
   */
  public BankInputFormInjectorProvider cardListFactory;

  /**
   * Registered under BankSelectionFragment in inject.
   */
  public BankSelectionInjectorProvider cardRegistrationFactory;

  public BankRegistrationActivityComponent(AppComponent appComponent) {
    // Assigned first because initialize hands self to every provider; running initialize earlier
    // would give them null.
    this.self = this;
    this.appComponent = appComponent;


    // Runs once per component, so the four providers are created a single time and are in place
    // before any inject call.
    initialize();
  }

  /**
   * Builds one provider per fragment type. The fields are not final and are read on every inject,
   * so replacing one changes what later injections dispatch to.
   */
  private void initialize() {
    this.bankRegistrationFactory = new BankAgreementInjectorProvider(self);
    this.cardListFactory = new BankInputFormInjectorProvider(self);
    this.cardRegistrationFactory = new BankSelectionInjectorProvider(self);
    this.dPayRegistrationFactory = new WebPayInjectorProvider(self);
  }

  @Override
  public void inject(BankRegistrationActivity activity) {
    // The capacity of 30 equals the number of puts: 26 app-wide entries (24 activities plus the
    // FcmService and NotificationRegistrationService services) and 4 fragment providers, so adding
    // or removing a put should update it. Lookup is by class key, so a class with no entry cannot
    // be injected through this dispatcher; the string-keyed map passed second is empty, so no
    // entry is matched by name.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(((MapBuilder) MapBuilder.newMapBuilder(30)).put(HomeActivity.class, appComponent.homeActivityInjector).put(StoreActivity.class, appComponent.storeActivityInjector).put(CartActivity.class, appComponent.cartActivityInjector).put(NewWebLoginActivity.class, appComponent.newWebLoginActivityInjector).put(AccountRegistrationActivity.class, appComponent.accountRegistrationActivityInjector).put(NativeLoginActivity.class, appComponent.nativeLoginActivityInjector).put(DeepLinkActivity.class, appComponent.deepLinkActivityInjector).put(OnboardingActivity.class, appComponent.onboardingActivityInjector).put(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjector).put(WithdrawnActivity.class, appComponent.accountModule).put(MaintenanceModeActivity.class, appComponent.maintenanceModeActivityInjector).put(StartupConsentActivity.class, appComponent.startupConsentActivityInjector).put(WebViewActivity.class, appComponent.webViewActivityInjector).put(StylingDetailActivity.class, appComponent.stylingDetailActivityInjector).put(PersonalizedStoreActivity.class, appComponent.personalizedStoreActivityInjector).put(ProductSearchActivity.class, appComponent.productSearchActivityInjector).put(StartupActivity.class, appComponent.startupActivityInjector).put(NewOnboardingActivity.class, appComponent.newOnboardingActivityInjector).put(ReviewListActivity.class, appComponent.eventModule).put(FcmService.class, appComponent.fcmServiceInjector).put(BankRegistrationActivity.class, appComponent.bankRegistrationInjector).put(CardListActivity.class, appComponent.bratavioModule).put(CardRegistrationActivity.class, appComponent.cardRegistrationInjector).put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.checkoutModule).put(DPayRegistrationActivity.class, appComponent.dPayRegistrationInjector).put(NotificationRegistrationService.class, appComponent.bannerModule).put(BankAgreementFragment.class, bankRegistrationFactory).put(BankInputFormFragment.class, cardListFactory).put(BankSelectionFragment.class, cardRegistrationFactory).put(WebPayFragment.class, dPayRegistrationFactory).build(), Collections.emptyMap());
  }
}
