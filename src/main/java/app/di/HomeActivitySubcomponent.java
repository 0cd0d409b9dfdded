package app.di;

import account.AccountSettingFragment;
import account.LogoutFragment;
import app.cart.cell.CartAddedDialog;
import app.category.search.CategoryFragment;
import app.category.search.ChildCategoryFragment;
import app.category.search.ChildCategoryFragment2;
import app.category.search.NewCategoryFragment;
import app.webview.CheckoutWebFragment;
import collect.FixedMap;
import collect.RegularFixedMap;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import com.quamenix.selnolin.service.NotificationRegistrationService;
import com.dorritor.ja.catalogue.notification.FcmService;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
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
import coupon2.CouponBarcodeDialog;
import coupon2.CouponListFragment;
import app.favorite3.FavoriteSelectionDialog;
import app.home2.HomeContentFragment;
import app.home2.HomeFragment;
import app.search.ui.KeywordSearchFragment;
import keywordsearch.SearchResultFragment;
import app.member.MembershipFragment;
import app.message3.EnablePushNotificationDialog;
import app.message3.MessageHistoryFragment;
import app.message3.MessageListFragment;
import navigation.Navigator;
import app.order.OrderStatusListFragment;
import app.payment.dialog.ModelChangeConfirmDialog;
import app.payment.dialog.ModelChangeDialogFragment;
import app.payment.dialog.ModelChangeOldDialog;
import app.payment.dialog.UsageRestrictionDialogFragment;
import app.permission.PermissionFragment;
import app.product2.ProductDetailFragment;
import app.product2.ProductImageFragment;
import productdetail.ProductLoginDialogFragment;
import app.product2.ProductParentFragment;
import productdialog.LoginDialogFragment;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import productlist.ProductBottomSheetFragment;
import app.productlist2.ProductListFragment;
import app.productlist2.ProductListTabFragment;
import app.productlist2.ProductRecommendationFragment;
import app.productlist2.RankingListFragment;
import app.productlist2.RankingListTabFragment;
import app.productlist2.RecentlyViewedFragment;
import productlistsheet.ProductListBottomSheetFragment;
import app.alteration.ColorSelectFragment;
import app.alteration.SimpleMessageBottomSheet;
import app.alteration.SizeSelectFragment;
import app.alteration.SizeSolutionBottomSheet;
import velmenia.VelmeNiaFragment;
import app.productscan.BarcodeInputFragment;
import app.productscan.BarcodeTutorialFragment;
import app.productscan.ProductScanFragment;
import app.search2.SearchFragment;
import app.search2.SearchNavigationDialogFragment;
import app.productsearch.filter.FilterBottomSheet;
import app.productsearch.filter.SearchFilterFragment;
import app.settings.AppSettingsFragment;
import app.settings.IqChatSettingFragment;
import app.settings.NotificationSettingFragment;
import app.settings.VideoSettingFragment;
import sort.SortPopupFragment;
import app.catalogue.cells.StoreDetailsFragment;
import app.dialog.CheckinCompleteDialog;
import app.dialog.ErrorDialogFragment;
import app.dialog.PaySettingBottomSheet;
import app.dialog.StoreCheckinDialog;
import app.dialog.StoreModeFragment;
import app.storeselection.StoreSelectionFragment;
import app.renleria.StylingListFragment;
import webcontent.WebContentFragment;
import app.favorite2.FavoriteProductListFragment;
import app.favorite2.WishlistFragment;
import membership.withdrawal.WithdrawalFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Per-activity component for HomeActivity. It holds one factory per fragment or dialog type hosted
 * there. In inject() it hands the activity a dispatcher that routes each of those types, plus the
 * app-wide activity and service types, to an injector factory.
 */
public final class HomeActivitySubcomponent implements AndroidInjector {
    /**
     * Read by the fragment factories' get() methods, together with self, when they build an
     * injector factory for this activity.
     */
    public final AppComponent component;
    /**
     * The activity this subcomponent was built for. Every Navigator made by createNavigator is
     * bound to it.
     */
    public final HomeActivity activity;
    /**
     * Field initializers run before the constructor body, so self is already set when the
     * factories below receive this. The factories pass self on as the parent of each fragment
     * injector they build.
     */
    public final HomeActivitySubcomponent self = this;
    /**
     * One factory per fragment or dialog type. Each is assigned once in the constructor and looked
     * up by inject() when the dispatch map is built. Every call to its get() makes a new injector
     * factory.
     */
    public HomeFragmentSubcomponentFactory homeFragmentSubcomponentFactory;
    public ProductBottomSheetSubcomponentFactory productBottomSheetSubcomponentFactory;
    public ColorSelectSubcomponentFactory colorSelectSubcomponentFactory;
    public SizeSelectSubcomponentFactory sizeSelectSubcomponentFactory;
    public LoginDialogSubcomponentFactory loginDialogSubcomponentFactory;
    public ProductImageSubcomponentFactory productImageSubcomponentFactory;
    public ProductParentSubcomponentFactory productParentSubcomponentFactory;
    public StylingListSubcomponentFactory stylingListSubcomponentFactory;
    public ProductDetailSubcomponentFactory productDetailSubcomponentFactory;
    public SizeSolutionSubcomponentFactory sizeSolutionSubcomponentFactory;
    public HomeContentSubcomponentFactory homeContentSubcomponentFactory;
    public ProductListTabSubcomponentFactory productListTabSubcomponentFactory;
    public ProductListSubcomponentFactory productListSubcomponentFactory;
    public StoreSelectionSubcomponentFactory storeSelectionSubcomponentFactory;
    public ProductSearchSubcomponentFactory productSearchSubcomponentFactory;
    public SearchFilterSubcomponentFactory searchFilterSubcomponentFactory;
    public FilterBottomSheetSubcomponentFactory filterBottomSheetSubcomponentFactory;
    public ProductScanSubcomponentFactory productScanSubcomponentFactory;
    public WishlistSubcomponentFactory wishlistSubcomponentFactory;
    public FavoriteProductListSubcomponentFactory favoriteProductListSubcomponentFactory;
    public FavoriteSelectionSubcomponentFactory favoriteSelectionSubcomponentFactory;
    public MembershipSubcomponentFactory membershipSubcomponentFactory;
    public VelmeNiaSubcomponentFactory velmeNiaSubcomponentFactory;
    public CouponListSubcomponentFactory couponListSubcomponentFactory;
    public CouponBarcodeSubcomponentFactory couponBarcodeSubcomponentFactory;
    public CartSubcomponentFactory cartSubcomponentFactory;
    public BarcodeInputSubcomponentFactory barcodeInputSubcomponentFactory;
    public BarcodeTutorialSubcomponentFactory barcodeTutorialSubcomponentFactory;
    public CheckoutWebSubcomponentFactory checkoutWebSubcomponentFactory;
    /**
     * PermissionSubcomponentFactory.get() builds a new PermissionInjectorFactory from component
     * and self on every lookup.
     */
    public PermissionSubcomponentFactory permissionSubcomponentFactory;
    public AccountSettingSubcomponentFactory accountSettingSubcomponentFactory;
    public AppSettingsSubcomponentFactory appSettingsSubcomponentFactory;
    public VideoSettingSubcomponentFactory videoSettingSubcomponentFactory;
    public IqChatSettingSubcomponentFactory iqChatSettingSubcomponentFactory;
    public LogoutSubcomponentFactory logoutSubcomponentFactory;
    public WithdrawalSubcomponentFactory withdrawalSubcomponentFactory;
    public SortPopupSubcomponentFactory sortPopupSubcomponentFactory;
    /**
     * webViewSubcomponentFactory serves WebViewFragment, while webViewFragmentSubcomponentFactory
     * serves WebContentFragment. The field names do not follow the fragment names, so check the
     * map in inject() before reusing either.
     */
    public WebViewSubcomponentFactory webViewSubcomponentFactory;
    public MessageListSubcomponentFactory messageListSubcomponentFactory;
    public MessageHistorySubcomponentFactory messageHistorySubcomponentFactory;
    public OrderStatusListSubcomponentFactory orderStatusListSubcomponentFactory;
    public CartAddedSubcomponentFactory cartAddedSubcomponentFactory;
    public RegisterBackInStockSubcomponentFactory registerBackInStockSubcomponentFactory;
    public RegisterCompletedSubcomponentFactory registerCompletedSubcomponentFactory;
    public ProductLoginDialogSubcomponentFactory productLoginDialogSubcomponentFactory;
    public ProductRecommendationSubcomponentFactory productRecommendationSubcomponentFactory;
    public RankingListTabSubcomponentFactory rankingListTabSubcomponentFactory;
    public RankingListSubcomponentFactory rankingListSubcomponentFactory;
    public RecentlyViewedSubcomponentFactory recentlyViewedSubcomponentFactory;
    public SearchSubcomponentFactory searchSubcomponentFactory;
    public KeywordSearchSubcomponentFactory keywordSearchSubcomponentFactory;
    /**
     * Two separate factories: ChildCategoryFragment2 and ChildCategoryFragment are distinct keys
     * in the dispatch map.
     */
    public ChildCategory2SubcomponentFactory childCategory2SubcomponentFactory;
    public ChildCategorySubcomponentFactory childCategorySubcomponentFactory;
    public NewCategorySubcomponentFactory newCategorySubcomponentFactory;
    public StoreDetailsSubcomponentFactory storeDetailsSubcomponentFactory;
    public PaymentCardSubcomponentFactory paymentCardSubcomponentFactory;
    public ModelChangeConfirmSubcomponentFactory modelChangeConfirmSubcomponentFactory;
    public ModelChangeOldSubcomponentFactory modelChangeOldSubcomponentFactory;
    public ModelChangeDialogSubcomponentFactory modelChangeDialogSubcomponentFactory;
    public UsageRestrictionSubcomponentFactory usageRestrictionSubcomponentFactory;
    public StoreCheckinSubcomponentFactory storeCheckinSubcomponentFactory;
    public StoreModeSubcomponentFactory storeModeSubcomponentFactory;
    public ErrorDialogSubcomponentFactory errorDialogSubcomponentFactory;
    public CheckinCompleteSubcomponentFactory checkinCompleteSubcomponentFactory;
    public PaySettingSubcomponentFactory paySettingSubcomponentFactory;
    public EnablePushNotificationSubcomponentFactory enablePushNotificationSubcomponentFactory;
    public SearchResultSubcomponentFactory searchResultSubcomponentFactory;
    public WebViewFragmentSubcomponentFactory webViewFragmentSubcomponentFactory;
    public NotificationSettingSubcomponentFactory notificationSettingSubcomponentFactory;
    public SimpleMessageSubcomponentFactory simpleMessageSubcomponentFactory;
    public ProductListBottomSheetSubcomponentFactory productListBottomSheetSubcomponentFactory;
    public SearchNavigationSubcomponentFactory searchNavigationSubcomponentFactory;
    public CategorySubcomponentFactory categorySubcomponentFactory;

    /**
     * All 73 fragment factories are created up front, once per subcomponent, and each one receives
     * this.
     */
    public HomeActivitySubcomponent(AppComponent component, HomeActivity activity) {
        // Assigned before any factory is created, so a factory holding this never finds component
        // or activity unset.
        this.component = component;
        this.activity = activity;

        // Creation order mirrors the field list and the fragment entries in inject(). With the
        // three in step, a factory that is created but not mapped is easy to spot.
        homeFragmentSubcomponentFactory = new HomeFragmentSubcomponentFactory(this);
        productBottomSheetSubcomponentFactory = new ProductBottomSheetSubcomponentFactory(this);
        colorSelectSubcomponentFactory = new ColorSelectSubcomponentFactory(this);
        sizeSelectSubcomponentFactory = new SizeSelectSubcomponentFactory(this);
        loginDialogSubcomponentFactory = new LoginDialogSubcomponentFactory(this);
        productImageSubcomponentFactory = new ProductImageSubcomponentFactory(this);
        productParentSubcomponentFactory = new ProductParentSubcomponentFactory(this);
        stylingListSubcomponentFactory = new StylingListSubcomponentFactory(this);
        productDetailSubcomponentFactory = new ProductDetailSubcomponentFactory(this);
        sizeSolutionSubcomponentFactory = new SizeSolutionSubcomponentFactory(this);
        homeContentSubcomponentFactory = new HomeContentSubcomponentFactory(this);
        productListTabSubcomponentFactory = new ProductListTabSubcomponentFactory(this);
        productListSubcomponentFactory = new ProductListSubcomponentFactory(this);
        storeSelectionSubcomponentFactory = new StoreSelectionSubcomponentFactory(this);
        productSearchSubcomponentFactory = new ProductSearchSubcomponentFactory(this);
        searchFilterSubcomponentFactory = new SearchFilterSubcomponentFactory(this);
        filterBottomSheetSubcomponentFactory = new FilterBottomSheetSubcomponentFactory(this);
        productScanSubcomponentFactory = new ProductScanSubcomponentFactory(this);
        wishlistSubcomponentFactory = new WishlistSubcomponentFactory(this);
        favoriteProductListSubcomponentFactory = new FavoriteProductListSubcomponentFactory(this);
        favoriteSelectionSubcomponentFactory = new FavoriteSelectionSubcomponentFactory(this);
        membershipSubcomponentFactory = new MembershipSubcomponentFactory(this);
        velmeNiaSubcomponentFactory = new VelmeNiaSubcomponentFactory(this);
        couponListSubcomponentFactory = new CouponListSubcomponentFactory(this);
        couponBarcodeSubcomponentFactory = new CouponBarcodeSubcomponentFactory(this);
        cartSubcomponentFactory = new CartSubcomponentFactory(this);
        barcodeInputSubcomponentFactory = new BarcodeInputSubcomponentFactory(this);
        barcodeTutorialSubcomponentFactory = new BarcodeTutorialSubcomponentFactory(this);
        checkoutWebSubcomponentFactory = new CheckoutWebSubcomponentFactory(this);
        permissionSubcomponentFactory = new PermissionSubcomponentFactory(this);
        accountSettingSubcomponentFactory = new AccountSettingSubcomponentFactory(this);
        appSettingsSubcomponentFactory = new AppSettingsSubcomponentFactory(this);
        videoSettingSubcomponentFactory = new VideoSettingSubcomponentFactory(this);
        iqChatSettingSubcomponentFactory = new IqChatSettingSubcomponentFactory(this);
        logoutSubcomponentFactory = new LogoutSubcomponentFactory(this);
        withdrawalSubcomponentFactory = new WithdrawalSubcomponentFactory(this);
        sortPopupSubcomponentFactory = new SortPopupSubcomponentFactory(this);
        webViewSubcomponentFactory = new WebViewSubcomponentFactory(this);
        messageListSubcomponentFactory = new MessageListSubcomponentFactory(this);
        messageHistorySubcomponentFactory = new MessageHistorySubcomponentFactory(this);
        orderStatusListSubcomponentFactory = new OrderStatusListSubcomponentFactory(this);
        cartAddedSubcomponentFactory = new CartAddedSubcomponentFactory(this);
        registerBackInStockSubcomponentFactory = new RegisterBackInStockSubcomponentFactory(this);
        registerCompletedSubcomponentFactory = new RegisterCompletedSubcomponentFactory(this);
        productLoginDialogSubcomponentFactory = new ProductLoginDialogSubcomponentFactory(this);
        productRecommendationSubcomponentFactory = new ProductRecommendationSubcomponentFactory(this);
        rankingListTabSubcomponentFactory = new RankingListTabSubcomponentFactory(this);
        rankingListSubcomponentFactory = new RankingListSubcomponentFactory(this);
        recentlyViewedSubcomponentFactory = new RecentlyViewedSubcomponentFactory(this);
        searchSubcomponentFactory = new SearchSubcomponentFactory(this);
        keywordSearchSubcomponentFactory = new KeywordSearchSubcomponentFactory(this);
        childCategory2SubcomponentFactory = new ChildCategory2SubcomponentFactory(this);
        childCategorySubcomponentFactory = new ChildCategorySubcomponentFactory(this);
        newCategorySubcomponentFactory = new NewCategorySubcomponentFactory(this);
        storeDetailsSubcomponentFactory = new StoreDetailsSubcomponentFactory(this);
        paymentCardSubcomponentFactory = new PaymentCardSubcomponentFactory(this);
        modelChangeConfirmSubcomponentFactory = new ModelChangeConfirmSubcomponentFactory(this);
        modelChangeOldSubcomponentFactory = new ModelChangeOldSubcomponentFactory(this);
        modelChangeDialogSubcomponentFactory = new ModelChangeDialogSubcomponentFactory(this);
        usageRestrictionSubcomponentFactory = new UsageRestrictionSubcomponentFactory(this);
        storeCheckinSubcomponentFactory = new StoreCheckinSubcomponentFactory(this);
        storeModeSubcomponentFactory = new StoreModeSubcomponentFactory(this);
        errorDialogSubcomponentFactory = new ErrorDialogSubcomponentFactory(this);
        checkinCompleteSubcomponentFactory = new CheckinCompleteSubcomponentFactory(this);
        paySettingSubcomponentFactory = new PaySettingSubcomponentFactory(this);
        enablePushNotificationSubcomponentFactory = new EnablePushNotificationSubcomponentFactory(this);
        searchResultSubcomponentFactory = new SearchResultSubcomponentFactory(this);
        webViewFragmentSubcomponentFactory = new WebViewFragmentSubcomponentFactory(this);
        notificationSettingSubcomponentFactory = new NotificationSettingSubcomponentFactory(this);
        simpleMessageSubcomponentFactory = new SimpleMessageSubcomponentFactory(this);
        productListBottomSheetSubcomponentFactory = new ProductListBottomSheetSubcomponentFactory(this);
        searchNavigationSubcomponentFactory = new SearchNavigationSubcomponentFactory(this);
        categorySubcomponentFactory = new CategorySubcomponentFactory(this);
    }

    /**
     * Returns a new Navigator on every call, with nothing cached. The activity and each fragment
     * that asks get separate instances bound to the same activity. The account repository comes
     * from AppComponent's static helper; the other four arguments come from app component
     * providers.
     */
    public Navigator createNavigator() {
        return new Navigator(activity,
                AppComponent.provideAccountRepository(component),
                component.addressProvider.get(),
                component.appDataProvider.get(),
                component.currencyProvider.get(),
                component.pushProvider.get());
    }

    /**
     * Fills HomeActivity's fields. The argument must be a HomeActivity, or the cast throws
     * ClassCastException. A new dispatch map and a new set of field values are built on every
     * call.
     */
    @Override
    public void inject(Object object) {
        HomeActivity homeActivity = (HomeActivity) object;

        // Dispatch table keyed by exact class. The capacity 99 equals the entries below: 26
        // activity and service injectors from the app component plus 73 fragment factories from
        // this subcomponent, so change it together with the list. The two OnboardingActivity keys
        // are different classes in different packages, so they do not collide. With the app-level
        // entries included, this activity's dispatcher can also serve those types.
        RegularFixedMap injectorFactories = FixedMap.builder(99)
                .put(HomeActivity.class, component.homeActivityInjector)
                .put(StoreActivity.class, component.storeActivityInjector)
                .put(CartActivity.class, component.cartActivityInjector)
                .put(NewWebLoginActivity.class, component.newWebLoginActivityInjector)
                .put(AccountRegistrationActivity.class, component.accountRegistrationActivityInjector)
                .put(NativeLoginActivity.class, component.nativeLoginActivityInjector)
                .put(DeepLinkActivity.class, component.deepLinkActivityInjector)
                .put(OnboardingActivity.class, component.onboardingActivityInjector)
                .put(ForceUpdateActivity.class, component.forceUpdateActivityInjector)
                .put(WithdrawnActivity.class, component.accountModule)
                .put(MaintenanceModeActivity.class, component.maintenanceModeActivityInjector)
                .put(StartupConsentActivity.class, component.startupConsentActivityInjector)
                .put(WebViewActivity.class, component.webViewActivityInjector)
                .put(StylingDetailActivity.class, component.stylingDetailActivityInjector)
                .put(PersonalizedStoreActivity.class, component.personalizedStoreActivityInjector)
                .put(ProductSearchActivity.class, component.productSearchActivityInjector)
                .put(StartupActivity.class, component.startupActivityInjector)
                .put(NewOnboardingActivity.class, component.newOnboardingActivityInjector)
                .put(ReviewListActivity.class, component.eventModule)
                .put(FcmService.class, component.fcmServiceInjector)
                .put(BankRegistrationActivity.class, component.bankRegistrationInjector)
                .put(CardListActivity.class, component.bratavioModule)
                .put(CardRegistrationActivity.class, component.cardRegistrationInjector)
                .put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.checkoutModule)
                .put(DPayRegistrationActivity.class, component.dPayRegistrationInjector)
                .put(NotificationRegistrationService.class, component.bannerModule)
                .put(HomeFragment.class, homeFragmentSubcomponentFactory)
                .put(ProductBottomSheetFragment.class, productBottomSheetSubcomponentFactory)
                .put(ColorSelectFragment.class, colorSelectSubcomponentFactory)
                .put(SizeSelectFragment.class, sizeSelectSubcomponentFactory)
                .put(LoginDialogFragment.class, loginDialogSubcomponentFactory)
                .put(ProductImageFragment.class, productImageSubcomponentFactory)
                .put(ProductParentFragment.class, productParentSubcomponentFactory)
                .put(StylingListFragment.class, stylingListSubcomponentFactory)
                .put(ProductDetailFragment.class, productDetailSubcomponentFactory)
                .put(SizeSolutionBottomSheet.class, sizeSolutionSubcomponentFactory)
                .put(HomeContentFragment.class, homeContentSubcomponentFactory)
                .put(ProductListTabFragment.class, productListTabSubcomponentFactory)
                .put(ProductListFragment.class, productListSubcomponentFactory)
                .put(StoreSelectionFragment.class, storeSelectionSubcomponentFactory)
                .put(ProductSearchFragment.class, productSearchSubcomponentFactory)
                .put(SearchFilterFragment.class, searchFilterSubcomponentFactory)
                .put(FilterBottomSheet.class, filterBottomSheetSubcomponentFactory)
                .put(ProductScanFragment.class, productScanSubcomponentFactory)
                .put(WishlistFragment.class, wishlistSubcomponentFactory)
                .put(FavoriteProductListFragment.class, favoriteProductListSubcomponentFactory)
                .put(FavoriteSelectionDialog.class, favoriteSelectionSubcomponentFactory)
                .put(MembershipFragment.class, membershipSubcomponentFactory)
                .put(VelmeNiaFragment.class, velmeNiaSubcomponentFactory)
                .put(CouponListFragment.class, couponListSubcomponentFactory)
                .put(CouponBarcodeDialog.class, couponBarcodeSubcomponentFactory)
                .put(CartFragment.class, cartSubcomponentFactory)
                .put(BarcodeInputFragment.class, barcodeInputSubcomponentFactory)
                .put(BarcodeTutorialFragment.class, barcodeTutorialSubcomponentFactory)
                .put(CheckoutWebFragment.class, checkoutWebSubcomponentFactory)
                .put(PermissionFragment.class, permissionSubcomponentFactory)
                .put(AccountSettingFragment.class, accountSettingSubcomponentFactory)
                .put(AppSettingsFragment.class, appSettingsSubcomponentFactory)
                .put(VideoSettingFragment.class, videoSettingSubcomponentFactory)
                .put(IqChatSettingFragment.class, iqChatSettingSubcomponentFactory)
                .put(LogoutFragment.class, logoutSubcomponentFactory)
                .put(WithdrawalFragment.class, withdrawalSubcomponentFactory)
                .put(SortPopupFragment.class, sortPopupSubcomponentFactory)
                .put(WebViewFragment.class, webViewSubcomponentFactory)
                .put(MessageListFragment.class, messageListSubcomponentFactory)
                .put(MessageHistoryFragment.class, messageHistorySubcomponentFactory)
                .put(OrderStatusListFragment.class, orderStatusListSubcomponentFactory)
                .put(CartAddedDialog.class, cartAddedSubcomponentFactory)
                .put(RegisterBackInStockDialogFragment.class, registerBackInStockSubcomponentFactory)
                .put(RegisterCompletedDialogFragment.class, registerCompletedSubcomponentFactory)
                .put(ProductLoginDialogFragment.class, productLoginDialogSubcomponentFactory)
                .put(ProductRecommendationFragment.class, productRecommendationSubcomponentFactory)
                .put(RankingListTabFragment.class, rankingListTabSubcomponentFactory)
                .put(RankingListFragment.class, rankingListSubcomponentFactory)
                .put(RecentlyViewedFragment.class, recentlyViewedSubcomponentFactory)
                .put(SearchFragment.class, searchSubcomponentFactory)
                .put(KeywordSearchFragment.class, keywordSearchSubcomponentFactory)
                .put(ChildCategoryFragment2.class, childCategory2SubcomponentFactory)
                .put(ChildCategoryFragment.class, childCategorySubcomponentFactory)
                .put(NewCategoryFragment.class, newCategorySubcomponentFactory)
                .put(StoreDetailsFragment.class, storeDetailsSubcomponentFactory)
                .put(PaymentCardFragment.class, paymentCardSubcomponentFactory)
                .put(ModelChangeConfirmDialog.class, modelChangeConfirmSubcomponentFactory)
                .put(ModelChangeOldDialog.class, modelChangeOldSubcomponentFactory)
                .put(ModelChangeDialogFragment.class, modelChangeDialogSubcomponentFactory)
                .put(UsageRestrictionDialogFragment.class, usageRestrictionSubcomponentFactory)
                .put(StoreCheckinDialog.class, storeCheckinSubcomponentFactory)
                .put(StoreModeFragment.class, storeModeSubcomponentFactory)
                .put(ErrorDialogFragment.class, errorDialogSubcomponentFactory)
                .put(CheckinCompleteDialog.class, checkinCompleteSubcomponentFactory)
                .put(PaySettingBottomSheet.class, paySettingSubcomponentFactory)
                .put(EnablePushNotificationDialog.class, enablePushNotificationSubcomponentFactory)
                .put(SearchResultFragment.class, searchResultSubcomponentFactory)
                .put(WebContentFragment.class, webViewFragmentSubcomponentFactory)
                .put(NotificationSettingFragment.class, notificationSettingSubcomponentFactory)
                .put(SimpleMessageBottomSheet.class, simpleMessageSubcomponentFactory)
                .put(ProductListBottomSheetFragment.class, productListBottomSheetSubcomponentFactory)
                .put(SearchNavigationDialogFragment.class, searchNavigationSubcomponentFactory)
                .put(CategoryFragment.class, categorySubcomponentFactory)
                .build();


        // The empty second map means no injector is looked up by class name. A fragment or dialog
        // whose exact class is not a key above cannot be injected through this dispatcher, even if
        // it extends a listed class; Dagger rejects it.
        homeActivity.androidInjector = new DispatchingAndroidInjector<>(injectorFactories, RegularFixedMap.EMPTY);
        // A fresh view-model factory per injection, built by AppComponent's static helper.
        homeActivity.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // Same method the fragment injectors use, but this call yields the activity's own
        // instance.
        homeActivity.navigator = createNavigator();
        // The remaining fields are read straight from app component providers. Whether two reads
        // return the same object depends on each provider, not on this method.
        homeActivity.analyticsManager = component.addressProvider.get();
        homeActivity.userSettings = component.userSettingsProvider.get();
        homeActivity.endpoint = component.cryptoProvider.get();
        homeActivity.featureFlagsConfiguration = component.currencyProvider.get();
        homeActivity.firebaseAnalyticsManager = component.bagProvider.get();
        homeActivity.storeSettings = component.colorProvider.get();
        homeActivity.menuIndexes = component.categoryListProvider.get();
        homeActivity.accountPreferences = component.appDataProvider.get();
        homeActivity.commonPreferences = component.localeApiProvider.get();
        // startUseCase comes from a factory method on the component rather than from a provider.
        homeActivity.startUseCase = component.createProductSearcher();
        homeActivity.paymentDataManager = component.fcmProvider.get();
    }
}
