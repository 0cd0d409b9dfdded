/*
 * Builds the member injector for a ProductSearchActivity. The constructor stores the shared
 * AppComponent and the activity, then initialize creates one injector factory per supported
 * fragment type, each handed this object so it can reach activity-level state. inject places those
 * factories, together with the app-wide activity and service injectors taken from AppComponent,
 * into a class-keyed map. It then installs a DispatchingAndroidInjector built from that map as the
 * activity's androidInjector, and the activity's fragments are later injected through it.
 * createResultsFactory is the shared way to obtain a Navigator tied to this activity.
 */
package app.di;

import di.AppComponent;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.category.search.ChildCategoryFragment;
import app.category.search.ChildCategoryFragment2;
import app.category.search.NewCategoryFragment;
import app.productlist2.ProductListFragment;
import app.productlist2.ProductListTabFragment;
import app.productsearch.filter.FilterBottomSheet;
import app.productsearch.filter.FilterFragment;
import app.search.ui.KeywordSearchFragment;
import app.search.ui.SearchDetailFragment;
import sort.SortPopupFragment;
import app.webview.CheckoutWebFragment;
import com.google.common.collect.ImmutableMap;
import navigation.Navigator;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector;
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
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

public final class ProductSearchInjector implements AndroidInjector {
  public final AppComponent appComponent;

  /**
   * The activity this injector was built for; createResultsFactory passes it into every Navigator
   * it makes.
   */
  public final ProductSearchActivity activity;

  /**
   * Set by a field initializer, which Java runs before the constructor body, so self already holds
   * this object when initialize hands it to the factories.
   */
  public final ProductSearchInjector self = this;

  /**
   * initialize must come last because it reads appComponent, which is assigned on the line before
   * it.
   */
  public ProductSearchInjector(AppComponent appComponent, ProductSearchActivity activity) {
    this.appComponent = appComponent;
    this.activity = activity;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.productSearchProvider = new ProductSearchProductSearchFragmentProvider(appComponent, self);
    this.keywordSearchProvider = new ProductSearchKeywordSearchFragmentProvider(appComponent, self);
    // Unlike its neighbours, this factory receives only this injector and not the AppComponent.
    this.searchDetailProvider = new ProductSearchSearchDetailFragmentProvider(self);
    this.searchFilterProvider = new SearchFilterFragmentInjectorFactory(appComponent, self);
    this.filterBottomSheetProvider = new ProductSearchFilterBottomSheetProvider(appComponent, self);
    this.sortPopupProvider = new SortPopupInjectorFactory(appComponent, self);
    this.webViewProvider = new ProductSearchWebViewFragmentProvider(appComponent, self);
    this.checkoutWebProvider = new ProductSearchCheckoutWebFragmentProvider(appComponent, self);
    this.childCategoryProvider2 = new ChildCategoryInjectorFactory(appComponent, self);
    this.childCategoryProvider = new ProductSearchChildCategoryFragmentProvider(appComponent, self);
    this.productListTabProvider = new ProductSearchProductListTabFragmentProvider(appComponent, self);
    this.productListProvider = new ProductSearchProductListFragmentProvider(appComponent, self);
    this.newCategoryProvider = new NewCategorySubcomponentFactory(appComponent, self);
  }

  @Override
  public void inject(Object instance) {
    ProductSearchActivity it = (ProductSearchActivity)instance;
    // The 39 puts below match this expected size, which only sizes the builder. Keys must be
    // distinct, because build throws IllegalArgumentException on a duplicate key.
    ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(39);
    // These 26 entries, through NotificationRegistrationService, pass the AppComponent's activity
    // and service values through unchanged.
    injectorFactories.put(HomeActivity.class, appComponent.homeActivityInjector);
    injectorFactories.put(StoreActivity.class, appComponent.storeActivityInjector);
    injectorFactories.put(CartActivity.class, appComponent.cartActivityInjector);
    injectorFactories.put(NewWebLoginActivity.class, appComponent.newWebLoginActivityInjector);
    injectorFactories.put(AccountRegistrationActivity.class, appComponent.accountRegistrationActivityInjector);
    injectorFactories.put(NativeLoginActivity.class, appComponent.nativeLoginActivityInjector);
    injectorFactories.put(DeepLinkActivity.class, appComponent.deepLinkActivityInjector);
    injectorFactories.put(OnboardingActivity.class, appComponent.onboardingActivityInjector);
    injectorFactories.put(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjector);
    injectorFactories.put(WithdrawnActivity.class, appComponent.accountModule);
    injectorFactories.put(MaintenanceModeActivity.class, appComponent.maintenanceModeActivityInjector);
    injectorFactories.put(StartupConsentActivity.class, appComponent.startupConsentActivityInjector);
    injectorFactories.put(WebViewActivity.class, appComponent.webViewActivityInjector);
    injectorFactories.put(StylingDetailActivity.class, appComponent.stylingDetailActivityInjector);
    injectorFactories.put(PersonalizedStoreActivity.class, appComponent.personalizedStoreActivityInjector);
    injectorFactories.put(ProductSearchActivity.class, appComponent.productSearchActivityInjector);
    injectorFactories.put(StartupActivity.class, appComponent.startupActivityInjector);
    injectorFactories.put(NewOnboardingActivity.class, appComponent.newOnboardingActivityInjector);
    injectorFactories.put(ReviewListActivity.class, appComponent.eventModule);
    injectorFactories.put(FcmService.class, appComponent.fcmServiceInjector);
    injectorFactories.put(BankRegistrationActivity.class, appComponent.bankRegistrationInjector);
    injectorFactories.put(CardListActivity.class, appComponent.bratavioModule);
    injectorFactories.put(CardRegistrationActivity.class, appComponent.cardRegistrationInjector);
    // Fully qualified so the selnolin OnboardingActivity and the imported catalogue
    // OnboardingActivity stay separate keys.
    injectorFactories.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.checkoutModule);
    injectorFactories.put(DPayRegistrationActivity.class, appComponent.dPayRegistrationInjector);
    injectorFactories.put(NotificationRegistrationService.class, appComponent.bannerModule);
    // Fragment entries wrap each factory in InstanceFactory, a provider that returns that same
    // factory object every time, so all fragments of one type go through one shared factory.
    injectorFactories.put(ProductSearchFragment.class, InstanceFactory.create(productSearchProvider));
    injectorFactories.put(KeywordSearchFragment.class, InstanceFactory.create(keywordSearchProvider));
    // Stored without InstanceFactory, so this object is itself the map value the dispatcher reads.
    injectorFactories.put(SearchDetailFragment.class, searchDetailProvider);
    injectorFactories.put(FilterFragment.class, InstanceFactory.create(searchFilterProvider));
    injectorFactories.put(FilterBottomSheet.class, InstanceFactory.create(filterBottomSheetProvider));
    injectorFactories.put(SortPopupFragment.class, InstanceFactory.create(sortPopupProvider));
    injectorFactories.put(WebViewFragment.class, InstanceFactory.create(webViewProvider));
    injectorFactories.put(CheckoutWebFragment.class, InstanceFactory.create(checkoutWebProvider));
    injectorFactories.put(ChildCategoryFragment2.class, InstanceFactory.create(childCategoryProvider2));
    injectorFactories.put(ChildCategoryFragment.class, InstanceFactory.create(childCategoryProvider));
    injectorFactories.put(ProductListTabFragment.class, InstanceFactory.create(productListTabProvider));
    injectorFactories.put(ProductListFragment.class, InstanceFactory.create(productListProvider));
    injectorFactories.put(NewCategoryFragment.class, InstanceFactory.create(newCategoryProvider));
    // Example: when a KeywordSearchFragment is injected through the dispatcher, the lookup by its
    // exact runtime class finds the InstanceFactory around keywordSearchProvider, and the injector
    // that factory creates fills the fragment. A class with no key here, including a subclass of a
    // listed fragment, makes the dispatcher throw IllegalArgumentException.
    ImmutableMap classInjectors = injectorFactories.build();
    // No string-keyed entries, so only the class keys above take part in dispatch.
    ImmutableMap stringInjectors = ImmutableMap.of();
    it.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classInjectors, stringInjectors);
    AppComponent.buildClassInjectorMap(appComponent);
    createResultsFactory();
  }

  public ProductSearchProductSearchFragmentProvider productSearchProvider;

  public ProductSearchKeywordSearchFragmentProvider keywordSearchProvider;

  /**
   * Serves the SearchDetailFragment key as a raw map value, not wrapped in InstanceFactory.
   */
  public ProductSearchSearchDetailFragmentProvider searchDetailProvider;

  /**
   * Serves the app.productsearch.filter FilterFragment key.
   */
  public SearchFilterFragmentInjectorFactory searchFilterProvider;

  public ProductSearchFilterBottomSheetProvider filterBottomSheetProvider;

  public SortPopupInjectorFactory sortPopupProvider;

  /**
   * Serves the catalogue web WebViewFragment key.
   */
  public ProductSearchWebViewFragmentProvider webViewProvider;

  public ProductSearchCheckoutWebFragmentProvider checkoutWebProvider;

  /**
   * Serves ChildCategoryFragment2; childCategoryProvider below serves the separate
   * ChildCategoryFragment key.
   */
  public ChildCategoryInjectorFactory childCategoryProvider2;

  public ProductSearchChildCategoryFragmentProvider childCategoryProvider;

  public ProductSearchProductListTabFragmentProvider productListTabProvider;

  public ProductSearchProductListFragmentProvider productListProvider;

  public NewCategorySubcomponentFactory newCategoryProvider;

  /**
   * Builds a new Navigator on each call. It combines this activity, the account repository from
   * AppComponent's static helper, and four values read from AppComponent providers.
   * ConsentMembersInjector calls it once for every ChildCategoryFragment2 it fills.
   */
  public Navigator createResultsFactory() {
    return new Navigator(activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressRepositoryProvider.get(), appComponent.appDataRepositoryProvider.get(), appComponent.apiPreferencesProvider.get(), appComponent.pushPreferencesProvider.get());
  }
}
