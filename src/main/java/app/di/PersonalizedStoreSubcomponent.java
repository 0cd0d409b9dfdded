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
 * Injector for one PersonalizedStoreActivity; it owns the providers for the fragments that
 * activity hosts and wires them into its androidInjector.
 */
public final class PersonalizedStoreSubcomponent implements AndroidInjector {
    /**
     * Set by the field initializer, which runs before the constructor body, so self is already
     * non-null when the providers below receive this.
     */
    public final PersonalizedStoreSubcomponent self = this;
	public final AppComponent component;
	public final PersonalizedStoreActivity activity;
	
	public PersonalizedStoreFragmentProvider personalizedStoreFactory;
	public PlaceholderFragmentProvider storeFactory;
	public CheckoutWebFragmentProvider cartFactory;
	public ProductListTabFragmentProvider webLoginFactory;
	public ProductListFragmentProvider keyFactory;
	public WebViewFragmentProvider webViewFactory;
	public SearchFilterFragmentProvider stylingFactory;
	public FilterBottomSheetProvider searchFactory;
	public StoreSelectionFragmentProvider storeSelectionFactory;
	public SortPopupFragmentProvider reviewFactory;
	public ProductRecommendationFragmentProvider productRecommendationFactory;
	public RankingListTabFragmentProvider rankingListTabFactory;
	public RankingListFragmentProvider rankingListFactory;

    public PersonalizedStoreSubcomponent(AppComponent component, PersonalizedStoreActivity activity) {
		this.component = component;
        this.activity = activity;
		// Providers are created once per subcomponent and reused by every inject call; each holds
		// this, so component and activity are assigned first.
		this.personalizedStoreFactory = new PersonalizedStoreFragmentProvider(this);
		this.storeFactory = new PlaceholderFragmentProvider(this);
		this.cartFactory = new CheckoutWebFragmentProvider(this);
		this.webLoginFactory = new ProductListTabFragmentProvider(this);
		this.keyFactory = new ProductListFragmentProvider(this);
		this.webViewFactory = new WebViewFragmentProvider(this);
		this.stylingFactory = new SearchFilterFragmentProvider(this);
		this.searchFactory = new FilterBottomSheetProvider(this);
		this.storeSelectionFactory = new StoreSelectionFragmentProvider(this);
		this.reviewFactory = new SortPopupFragmentProvider(this);
		this.productRecommendationFactory = new ProductRecommendationFragmentProvider(this);
		this.rankingListTabFactory = new RankingListTabFragmentProvider(this);
		this.rankingListFactory = new RankingListFragmentProvider(this);
    }
    
    @Override
    public final void inject(Object instance) {
        // The local cast shadows the activity field: the injector is stored on the instance passed
        // in, and any other type throws ClassCastException.
        PersonalizedStoreActivity activity = (PersonalizedStoreActivity) instance;
        // 39 equals the number of b calls below: 26 app-wide entries plus 13 fragment entries.
        // Keep it in step when adding or removing one.
        xd.u.a_2 builder = xd.u.a(39);
        // These 26 entries read from AppComponent and match ReviewListSubcomponent line for line;
        // each key class is paired with the field given, whatever that field is named.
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
        // Written fully qualified because a different class named OnboardingActivity is imported
        // and used as a key above.
        builder.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, this.component.checkoutModule);
        builder.b(DPayRegistrationActivity.class, this.component.dPayRegistrationInjector);
        builder.b(NotificationRegistrationService.class, this.component.bannerModule);
        // fragments hosted by this activity
        builder.b(PersonalizedStoreFragment.class, this.personalizedStoreFactory);
        // Each fragment class is paired with a provider created in the constructor; a fragment
        // type not listed here gets no entry in this injectorMap.
        builder.b(PlaceholderFragment.class, this.storeFactory);
        builder.b(CheckoutWebFragment.class, this.cartFactory);
        builder.b(ProductListTabFragment.class, this.webLoginFactory);
        builder.b(ProductListFragment.class, this.keyFactory);
        builder.b(WebViewFragment.class, this.webViewFactory);
        builder.b(SearchFilterFragment.class, this.stylingFactory);
        builder.b(FilterBottomSheet.class, this.searchFactory);
        builder.b(StoreSelectionFragment.class, this.storeSelectionFactory);
        builder.b(SortPopupFragment.class, this.reviewFactory);
        builder.b(ProductRecommendationFragment.class, this.productRecommendationFactory);
        builder.b(RankingListTabFragment.class, this.rankingListTabFactory);
        builder.b(RankingListFragment.class, this.rankingListFactory);
        xd.o0_2 injectorMap = builder.a();
        xd.o0_2 filterKey = xd.o0_2.i;
        // A new DispatchingAndroidInjector is built on every inject call, so a repeated inject
        // replaces the previous one on the activity.
        activity.androidInjector = new DispatchingAndroidInjector<>(injectorMap, filterKey);
    }
}
