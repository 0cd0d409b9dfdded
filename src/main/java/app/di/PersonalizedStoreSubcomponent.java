/*
 * Holds the injection graph for one PersonalizedStoreActivity. The constructor builds thirteen
 * fragment injector factories, all given this subcomponent and all but WebViewFragmentProvider
 * also given the app component. inject merges them with the app component's activity and service
 * injectors into one class-keyed map and stores a dispatcher built from it on the activity, so a
 * hosted fragment is later injected by the factory found under its class. The constructor must
 * finish before inject runs, and every inject call shares those factories.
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
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreFragment;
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
import dagger.android.DispatchingAndroidInjector;
import app.productsearch.filter.FilterBottomSheet;
import app.productsearch.filter.SearchFilterFragment;
import app.fragment2.PlaceholderFragment;
import app.productlist2.ProductListFragment;
import app.productlist2.ProductListTabFragment;
import app.productlist2.ProductRecommendationFragment;
import app.productlist2.RankingListFragment;
import app.productlist2.RankingListTabFragment;
import sort.SortPopupFragment;
import app.storeselection.StoreSelectionFragment;

/**
 * Acts as the AndroidInjector for its activity; one instance exists per PersonalizedStoreActivity
 * and keeps both the component and that activity.
 */
public final class PersonalizedStoreSubcomponent implements AndroidInjector {
    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the factories below receive it.
     */
    public final PersonalizedStoreSubcomponent self = this;
	public final AppComponent component;
	public final PersonalizedStoreActivity activity;
	
	/**
	 * There is one factory per hosted fragment type, and names do not follow the fragment served:
	 * storeFactory backs PlaceholderFragment, cartFactory CheckoutWebFragment, webLoginFactory
	 * ProductListTabFragment, keyFactory ProductListFragment, stylingFactory SearchFilterFragment,
	 * searchFactory FilterBottomSheet, reviewFactory SortPopupFragment, rankingListFactory
	 * RankingListFragment. The fields are non-final, so replacing one changes what later inject
	 * calls map.
	 */
	public PersonalizedStoreFragmentProvider personalizedStoreFactory;
	public PlaceholderFragmentProvider storeFactory;
	public CheckoutWebInjectorFactory cartFactory;
	public ProductListTabFragmentProvider webLoginFactory;
	public ProductListFragmentInjectorFactory keyFactory;
	public WebViewFragmentProvider webViewFactory;
	public SearchFilterFragmentProvider stylingFactory;
	public FilterBottomSheetProvider searchFactory;
	public StoreSelectionFragmentInjectorFactory storeSelectionFactory;
	public PersonalizedStoreSortPopupSubcomponentFactory reviewFactory;
	public ProductRecommendationFragmentProvider productRecommendationFactory;
	public RankingListTabFragmentInjectorFactory rankingListTabFactory;
	public MembersInjectorFactory09 rankingListFactory;

    public PersonalizedStoreSubcomponent(AppComponent component, PersonalizedStoreActivity activity) {
		// component and activity are assigned before any factory is created, so both are already
		// set when this is handed out below.
		this.component = component;
        this.activity = activity;
		this.personalizedStoreFactory = new PersonalizedStoreFragmentProvider(component, this);
		this.storeFactory = new PlaceholderFragmentProvider(component, this);
		this.cartFactory = new CheckoutWebInjectorFactory(component, this);
		this.webLoginFactory = new ProductListTabFragmentProvider(component, this);
		this.keyFactory = new ProductListFragmentInjectorFactory(component, this);
		this.webViewFactory = new WebViewFragmentProvider(this);
		this.stylingFactory = new SearchFilterFragmentProvider(component, this);
		this.searchFactory = new FilterBottomSheetProvider(component, this);
		this.storeSelectionFactory = new StoreSelectionFragmentInjectorFactory(component, this);
		this.reviewFactory = new PersonalizedStoreSortPopupSubcomponentFactory(component, this);
		this.productRecommendationFactory = new ProductRecommendationFragmentProvider(component, this);
		this.rankingListTabFactory = new RankingListTabFragmentInjectorFactory(component, this);
		// This makes thirteen factories in all, one for each fragment entry that inject adds after
		// the activity entries.
		this.rankingListFactory = new MembersInjectorFactory09(component, this);
    }
    
    /**
     * Builds a new map and a new dispatching injector on every call; only the wrappers are new,
     * while the factory instances inside are the ones made by the constructor.
     */
    @Override
    public final void inject(Object instance) {
        PersonalizedStoreActivity activity = (PersonalizedStoreActivity) instance;
        // 39 equals the entries below: 26 activity and service injectors plus 13 fragment
        // factories. The builder treats it only as a capacity hint, so a different count still
        // builds the same map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
        // The first 26 values come from app component fields and go in unwrapped;
        // ReviewListSubcomponent adds the same 26 pairs, so keep the two lists in step.
        builder.put(HomeActivity.class, this.component.homeActivityInjector);
        builder.put(StoreActivity.class, this.component.storeActivityInjector);
        builder.put(CartActivity.class, this.component.cartActivityInjector);
        builder.put(NewWebLoginActivity.class, this.component.newWebLoginActivityInjector);
        builder.put(AccountRegistrationActivity.class, this.component.accountRegistrationActivityInjector);
        builder.put(NativeLoginActivity.class, this.component.nativeLoginActivityInjector);
        builder.put(DeepLinkActivity.class, this.component.deepLinkActivityInjector);
        builder.put(OnboardingActivity.class, this.component.onboardingActivityInjector);
        builder.put(ForceUpdateActivity.class, this.component.forceUpdateActivityInjector);
        // Some component fields are named unlike their key, such as accountModule for
        // WithdrawnActivity, eventModule for ReviewListActivity and bratavioModule for
        // CardListActivity; keep each pair as written.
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
        // This is fully qualified because the imported OnboardingActivity is a different class, so
        // the two are separate keys.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.checkoutModule);
        builder.put(DPayRegistrationActivity.class, this.component.dPayRegistrationInjector);
        builder.put(NotificationRegistrationService.class, this.component.bannerModule);
        // fragments hosted by this activity
        builder.put(PersonalizedStoreFragment.class, InstanceFactory.create(this.personalizedStoreFactory));
        // InstanceFactory.create wraps a factory so every lookup returns that same instance, and
        // it rejects null, so each wrapped field must already be set by the constructor.
        builder.put(PlaceholderFragment.class, InstanceFactory.create(this.storeFactory));
        builder.put(CheckoutWebFragment.class, InstanceFactory.create(this.cartFactory));
        builder.put(ProductListTabFragment.class, InstanceFactory.create(this.webLoginFactory));
        builder.put(ProductListFragment.class, InstanceFactory.create(this.keyFactory));
        // Put in as it is, without the InstanceFactory wrapper used for the other twelve fragment
        // entries.
        builder.put(WebViewFragment.class, this.webViewFactory);
        builder.put(SearchFilterFragment.class, InstanceFactory.create(this.stylingFactory));
        builder.put(FilterBottomSheet.class, InstanceFactory.create(this.searchFactory));
        builder.put(StoreSelectionFragment.class, InstanceFactory.create(this.storeSelectionFactory));
        builder.put(SortPopupFragment.class, InstanceFactory.create(this.reviewFactory));
        builder.put(ProductRecommendationFragment.class, InstanceFactory.create(this.productRecommendationFactory));
        builder.put(RankingListTabFragment.class, InstanceFactory.create(this.rankingListTabFactory));
        builder.put(RankingListFragment.class, InstanceFactory.create(this.rankingListFactory));
        // buildOrThrow throws IllegalArgumentException when two puts share a class key, so listing
        // a class twice fails at inject time instead of keeping one value.
        ImmutableMap injectorMap = builder.buildOrThrow();
        // There are no string-keyed injectors, so lookups go by class alone.
        ImmutableMap filterKey = ImmutableMap.of();
        // Overwrites any earlier androidInjector, so after repeated inject calls the activity
        // holds the dispatcher from the last one.
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, filterKey);
    }
}
