/*
 * Per-activity injector for the home screen and the product screen. The constructor builds one
 * injector factory per hosted fragment, each bound to the app component and to this object. inject
 * then gathers those factories, together with the app component's activity and service injectors,
 * into a class-keyed table that becomes the activity's DispatchingAndroidInjector. Fragments
 * resolve their injector through that dispatcher, and several fragment injectors call back into
 * createNavigator or its aliases for a Navigator tied to the stored activity. Construction must
 * finish before inject runs, since inject reads every factory field.
 */
package app.di;

import di.AppComponent;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;
import account.AccountSettingFragment;
import account.LogoutFragment;
import app.cart.cell.CartAddedDialog;
import app.category.search.CategoryFragment;
import app.category.search.ChildCategoryFragment;
import app.category.search.ChildCategoryFragment2;
import app.category.search.NewCategoryFragment;
import app.webview.CheckoutWebFragment;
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
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity;
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import app.tasks2.BaseActivity;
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
import app.search.ui.SearchResultFragment;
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
import app.product2.ProductParentFragment;
import app.backinstock.dialog.LoginDialogFragment;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import app.productlist2.ProductBottomSheetFragment;
import app.productlist2.ProductListFragment;
import app.productlist2.ProductListTabFragment;
import app.productlist2.ProductRecommendationFragment;
import app.productlist2.RankingListFragment;
import app.productlist2.RankingListTabFragment;
import app.productlist2.RecentlyViewedFragment;
import productlist.ProductListBottomSheetFragment;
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
import app.productsearch.filter.FilterFragment;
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
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector;

/**
 * One instance serves one host activity: every Navigator built here points at the activity given
 * to the constructor, even when inject is later called with a different object. Most factories are
 * created once and reused across inject calls; the table wrapping them, and the three sheet
 * factories added at its end, are rebuilt on each call.
 */
public final class HomeActivitySubcomponent implements AndroidInjector {
    /**
     * The app-wide component that every factory receives and that supplies the providers read by
     * createNavigator and inject; it is also the source of the activity and service injector
     * entries copied into the dispatch table.
     */
    public final AppComponent component;
    /**
     * Host activity read by createNavigator; the WebView lambda in the constructor captures the
     * constructor parameter of the same value rather than reading this field.
     */
    public final BaseActivity activity;
    /**
     * Same object as this, exposed so provider classes holding this subcomponent can pass it on,
     * as ChildCategorySubcomponentFactory and PermissionSubcomponentFactory do with
     * homeActivitySubcomponent.self. Being a field initializer, it is set before the constructor
     * body runs.
     */
    public final HomeActivitySubcomponent self = this;
    /**
     * Each factory field is assigned once in the constructor and placed in the dispatch table by
     * inject. The table key, not the field or type name, decides which fragment a factory serves:
     * storeSelectionSubcomponentFactory, a MembersInjectorFactory18, is keyed by
     * StoreSelectionFragment, and searchSubcomponentFactory, a ProfileFragmentSubcomponentFactory,
     * by SearchFragment. Renaming a field changes nothing at run time; moving it to another key
     * does.
     */
    public ComponentFactory homeFragmentSubcomponentFactory;
    public ProductBottomSheetSubcomponentFactory productBottomSheetSubcomponentFactory;
    public ColorSelectSubcomponentFactory colorSelectSubcomponentFactory;
    public SizeSelectSubcomponentFactory sizeSelectSubcomponentFactory;
    /**
     * Keyed by app.backinstock.dialog.LoginDialogFragment; the app.product2 class with the same
     * simple name goes to productLoginDialogSubcomponentFactory. Both fit in one table only
     * because the keys are different Class objects.
     */
    public LoginDialogFragmentSubcomponentFactory loginDialogSubcomponentFactory;
    public ModuleFactory productImageSubcomponentFactory;
    public HomeProductParentSubcomponentFactory productParentSubcomponentFactory;
    public StylingListSubcomponentFactory stylingListSubcomponentFactory;
    public ProductDetailSubcomponentFactory productDetailSubcomponentFactory;
    public SizeSolutionSubcomponentFactory sizeSolutionSubcomponentFactory;
    public HomeContentSubcomponentFactory homeContentSubcomponentFactory;
    public ProductListTabSubcomponentFactory productListTabSubcomponentFactory;
    public ProductListSubcomponentFactory productListSubcomponentFactory;
    public MembersInjectorFactory18 storeSelectionSubcomponentFactory;
    public ProductSearchResultInjectorFactory productSearchSubcomponentFactory;
    /**
     * Keyed by FilterFragment; FilterBottomSheet goes to the next field.
     */
    public StoreLocatorInjectorFactory searchFilterSubcomponentFactory;
    public HomeFilterBottomSheetSubcomponentFactory filterBottomSheetSubcomponentFactory;
    /**
     * Keyed by ProductScanFragment.
     */
    public ActivityBuilderFactoryN productScanSubcomponentFactory;
    public WishlistFragmentInjectorFactory wishlistSubcomponentFactory;
    public FavoriteProductListInjectorFactory favoriteProductListSubcomponentFactory;
    public FavoriteSelectionDialogSubcomponentFactory favoriteSelectionSubcomponentFactory;
    public MembershipSubcomponentFactory membershipSubcomponentFactory;
    public VelmeNiaSubcomponentFactory velmeNiaSubcomponentFactory;
    public CouponListInjectorFactory couponListSubcomponentFactory;
    public CouponBarcodeSubcomponentFactory couponBarcodeSubcomponentFactory;
    public CartSubcomponentFactory cartSubcomponentFactory;
    public BarcodeInputFragmentInjectorFactory barcodeInputSubcomponentFactory;
    public HomeBarcodeTutorialSubcomponentFactory barcodeTutorialSubcomponentFactory;
    /**
     * Keyed by CheckoutWebFragment in the dispatch table.
     */
    public SettingsSubcomponentBuilderFactory checkoutWebSubcomponentFactory;
    public HomePermissionSubcomponentFactory permissionSubcomponentFactory;
    public AccountSettingSubcomponentFactory accountSettingSubcomponentFactory;
    public AppSettingsSubcomponentFactory appSettingsSubcomponentFactory;
    public VideoSettingFragmentInjectorFactory videoSettingSubcomponentFactory;
    public IqChatSettingSubcomponentFactory iqChatSettingSubcomponentFactory;
    public LogoutSubcomponentFactory logoutSubcomponentFactory;
    public WithdrawalSubcomponentFactory withdrawalSubcomponentFactory;
    public HomeSortPopupSubcomponentFactory sortPopupSubcomponentFactory;
    /**
     * Declared as the plain AndroidInjector.Factory interface because it is assigned a lambda
     * rather than a factory class; it is keyed by WebViewFragment.
     */
    public AndroidInjector.Factory<Object> webViewSubcomponentFactory;
    public MessageListSubcomponentFactory messageListSubcomponentFactory;
    public MembersInjectorFactory15 messageHistorySubcomponentFactory;
    public OrderStatusListSubcomponentFactory orderStatusListSubcomponentFactory;
    public CartAddedSubcomponentFactory cartAddedSubcomponentFactory;
    public HomeRegisterBackInStockInjectorFactory registerBackInStockSubcomponentFactory;
    public RegisterCompletedDialogInjectorFactory registerCompletedSubcomponentFactory;
    public ProductLoginDialogSubcomponentFactory productLoginDialogSubcomponentFactory;
    public ProductRecommendationSubcomponentFactory productRecommendationSubcomponentFactory;
    public RankingListTabFragmentFactory rankingListTabSubcomponentFactory;
    public RankingListSubcomponentFactory rankingListSubcomponentFactory;
    public RecentlyViewedSubcomponentFactory recentlyViewedSubcomponentFactory;
    /**
     * Keyed by SearchFragment; KeywordSearchFragment and SearchResultFragment have their own
     * fields.
     */
    public ProfileFragmentSubcomponentFactory searchSubcomponentFactory;
    public KeywordSearchSubcomponentFactory keywordSearchSubcomponentFactory;
    /**
     * ChildCategoryFragment2 and ChildCategoryFragment are separate classes and need separate
     * keys, served by this field and the next.
     */
    public ChildCategory2SubcomponentFactory childCategory2SubcomponentFactory;
    public HomeChildCategorySubcomponentFactory childCategorySubcomponentFactory;
    public HomeNewCategorySubcomponentFactory newCategorySubcomponentFactory;
    /**
     * Keyed by StoreDetailsFragment.
     */
    public AddressSubcomponentBuilderFactory storeDetailsSubcomponentFactory;
    public PaymentCardFragmentSubcomponentFactory paymentCardSubcomponentFactory;
    public ModelChangeConfirmSubcomponentFactory modelChangeConfirmSubcomponentFactory;
    public ModelChangeOldSubcomponentFactory modelChangeOldSubcomponentFactory;
    /**
     * Keyed by ModelChangeDialogFragment, alongside the confirm and old dialogs above it.
     */
    public PaymentSubcomponentBuilderFactory modelChangeDialogSubcomponentFactory;
    public FragmentSubcomponentFactory usageRestrictionSubcomponentFactory;
    public StoreCheckinSubcomponentFactory storeCheckinSubcomponentFactory;
    public StoreModeFragmentFactory storeModeSubcomponentFactory;
    public ErrorDialogSubcomponentFactory errorDialogSubcomponentFactory;
    public CheckinCompleteSubcomponentFactory checkinCompleteSubcomponentFactory;
    public PaySettingSubcomponentFactory paySettingSubcomponentFactory;
    /**
     * Keyed by EnablePushNotificationDialog.
     */
    public MembersInjectorFactory16 enablePushNotificationSubcomponentFactory;
    public SearchResultSubcomponentFactory searchResultSubcomponentFactory;
    /**
     * Keyed by WebContentFragment, not WebViewFragment; the latter maps to
     * webViewSubcomponentFactory.
     */
    public WebViewFragmentSubcomponentFactory webViewFragmentSubcomponentFactory;
    public HomeNotificationSettingSubcomponentFactory notificationSettingSubcomponentFactory;
    public SimpleMessageSubcomponentFactory simpleMessageSubcomponentFactory;
    public ProductListBottomSheetSubcomponentFactory productListBottomSheetSubcomponentFactory;
    /**
     * Keyed by SearchNavigationDialogFragment.
     */
    public ReviewSubcomponentBuilderFactory searchNavigationSubcomponentFactory;
    public CategorySubcomponentFactory categorySubcomponentFactory;

    /**
     * Each factory below receives this while the constructor is still running, so a factory that
     * read this subcomponent's fields in its own constructor would find null in every field
     * assigned after it. component, activity and self are set before any factory is built, so
     * those are the only fields it could rely on.
     */
    public HomeActivitySubcomponent(AppComponent component, BaseActivity activity) {
        this.component = component;
        this.activity = activity;

        homeFragmentSubcomponentFactory = new ComponentFactory(component, this);
        productBottomSheetSubcomponentFactory = new ProductBottomSheetSubcomponentFactory(component, this);
        colorSelectSubcomponentFactory = new ColorSelectSubcomponentFactory(component, this);
        sizeSelectSubcomponentFactory = new SizeSelectSubcomponentFactory(component, this);
        loginDialogSubcomponentFactory = new LoginDialogFragmentSubcomponentFactory(component, this);
        productImageSubcomponentFactory = new ModuleFactory(component, this);
        productParentSubcomponentFactory = new HomeProductParentSubcomponentFactory(component, this);
        stylingListSubcomponentFactory = new StylingListSubcomponentFactory(component, this);
        productDetailSubcomponentFactory = new ProductDetailSubcomponentFactory(component, this);
        sizeSolutionSubcomponentFactory = new SizeSolutionSubcomponentFactory(component, this);
        homeContentSubcomponentFactory = new HomeContentSubcomponentFactory(component, this);
        productListTabSubcomponentFactory = new ProductListTabSubcomponentFactory(component, this);
        productListSubcomponentFactory = new ProductListSubcomponentFactory(component, this);
        storeSelectionSubcomponentFactory = new MembersInjectorFactory18(component, this);
        productSearchSubcomponentFactory = new ProductSearchResultInjectorFactory(component, this);
        searchFilterSubcomponentFactory = new StoreLocatorInjectorFactory(component, this);
        filterBottomSheetSubcomponentFactory = new HomeFilterBottomSheetSubcomponentFactory(component, this);
        productScanSubcomponentFactory = new ActivityBuilderFactoryN(component, this);
        wishlistSubcomponentFactory = new WishlistFragmentInjectorFactory(component, this);
        favoriteProductListSubcomponentFactory = new FavoriteProductListInjectorFactory(component, this);
        favoriteSelectionSubcomponentFactory = new FavoriteSelectionDialogSubcomponentFactory(component, this);
        membershipSubcomponentFactory = new MembershipSubcomponentFactory(component, this);
        velmeNiaSubcomponentFactory = new VelmeNiaSubcomponentFactory(component, this);
        couponListSubcomponentFactory = new CouponListInjectorFactory(component, this);
        couponBarcodeSubcomponentFactory = new CouponBarcodeSubcomponentFactory(component, this);
        cartSubcomponentFactory = new CartSubcomponentFactory(component, this);
        barcodeInputSubcomponentFactory = new BarcodeInputFragmentInjectorFactory(component, this);
        barcodeTutorialSubcomponentFactory = new HomeBarcodeTutorialSubcomponentFactory(component, this);
        checkoutWebSubcomponentFactory = new SettingsSubcomponentBuilderFactory(component, this);
        permissionSubcomponentFactory = new HomePermissionSubcomponentFactory(component, this);
        // Built from this alone and, like the productLoginDialog, searchResult and webViewFragment
        // factories, placed in the table without an InstanceFactory wrapper, so its object must
        // itself answer the dispatcher's provider call.
        accountSettingSubcomponentFactory = new AccountSettingSubcomponentFactory(this);
        appSettingsSubcomponentFactory = new AppSettingsSubcomponentFactory(component, this);
        videoSettingSubcomponentFactory = new VideoSettingFragmentInjectorFactory(component, this);
        iqChatSettingSubcomponentFactory = new IqChatSettingSubcomponentFactory(component, this);
        logoutSubcomponentFactory = new LogoutSubcomponentFactory(component, this);
        withdrawalSubcomponentFactory = new WithdrawalSubcomponentFactory(component, this);
        sortPopupSubcomponentFactory = new HomeSortPopupSubcomponentFactory(component, this);
        // A lambda serves as the factory: it ignores the fragment it is given and returns a new
        // ActivityWebViewFragmentInjector each time, bound to the component and activity captured
        // from the constructor's parameters rather than to this subcomponent. This works because
        // AndroidInjector.Factory declares a single create method.
        webViewSubcomponentFactory = instance -> new ActivityWebViewFragmentInjector(component, activity);
        messageListSubcomponentFactory = new MessageListSubcomponentFactory(component, this);
        messageHistorySubcomponentFactory = new MembersInjectorFactory15(component, this);
        orderStatusListSubcomponentFactory = new OrderStatusListSubcomponentFactory(component, this);
        cartAddedSubcomponentFactory = new CartAddedSubcomponentFactory(component, this);
        registerBackInStockSubcomponentFactory = new HomeRegisterBackInStockInjectorFactory(component, this);
        registerCompletedSubcomponentFactory = new RegisterCompletedDialogInjectorFactory(component, this);
        // Placed unwrapped in the table under app.product2.LoginDialogFragment.
        productLoginDialogSubcomponentFactory = new ProductLoginDialogSubcomponentFactory(this);
        productRecommendationSubcomponentFactory = new ProductRecommendationSubcomponentFactory(component, this);
        rankingListTabSubcomponentFactory = new RankingListTabFragmentFactory(component, this);
        rankingListSubcomponentFactory = new RankingListSubcomponentFactory(component, this);
        recentlyViewedSubcomponentFactory = new RecentlyViewedSubcomponentFactory(component, this);
        searchSubcomponentFactory = new ProfileFragmentSubcomponentFactory(component, this);
        keywordSearchSubcomponentFactory = new KeywordSearchSubcomponentFactory(component, this);
        childCategory2SubcomponentFactory = new ChildCategory2SubcomponentFactory(component, this);
        childCategorySubcomponentFactory = new HomeChildCategorySubcomponentFactory(component, this);
        newCategorySubcomponentFactory = new HomeNewCategorySubcomponentFactory(component, this);
        storeDetailsSubcomponentFactory = new AddressSubcomponentBuilderFactory(component, this);
        paymentCardSubcomponentFactory = new PaymentCardFragmentSubcomponentFactory(component, this);
        modelChangeConfirmSubcomponentFactory = new ModelChangeConfirmSubcomponentFactory(component, this);
        modelChangeOldSubcomponentFactory = new ModelChangeOldSubcomponentFactory(component, this);
        modelChangeDialogSubcomponentFactory = new PaymentSubcomponentBuilderFactory(component, this);
        usageRestrictionSubcomponentFactory = new FragmentSubcomponentFactory(component, this);
        storeCheckinSubcomponentFactory = new StoreCheckinSubcomponentFactory(component, this);
        storeModeSubcomponentFactory = new StoreModeFragmentFactory(component, this);
        errorDialogSubcomponentFactory = new ErrorDialogSubcomponentFactory(component, this);
        checkinCompleteSubcomponentFactory = new CheckinCompleteSubcomponentFactory(component, this);
        paySettingSubcomponentFactory = new PaySettingSubcomponentFactory(component, this);
        enablePushNotificationSubcomponentFactory = new MembersInjectorFactory16(component, this);
        // Placed unwrapped in the table under SearchResultFragment.
        searchResultSubcomponentFactory = new SearchResultSubcomponentFactory(this);
        // Placed unwrapped in the table under WebContentFragment.
        webViewFragmentSubcomponentFactory = new WebViewFragmentSubcomponentFactory(this);
        notificationSettingSubcomponentFactory = new HomeNotificationSettingSubcomponentFactory(component, this);
        simpleMessageSubcomponentFactory = new SimpleMessageSubcomponentFactory(component, this);
        // Built from this alone like the unwrapped factories above, but wrapped with
        // InstanceFactory in the table, so the constructor's arguments do not decide which form
        // inject uses.
        productListBottomSheetSubcomponentFactory = new ProductListBottomSheetSubcomponentFactory(this);
        searchNavigationSubcomponentFactory = new ReviewSubcomponentBuilderFactory(component, this);
        // Last assignment. inject wraps most of these fields with InstanceFactory.create, which
        // rejects null, so a field declared but left unassigned here makes every inject call fail
        // with NullPointerException.
        categorySubcomponentFactory = new CategorySubcomponentFactory(component, this);
    }

    /**
     * Builds a new Navigator on every call from the stored activity, the account repository
     * returned by AppComponent.provideAccountRepository, and the current values of
     * addressProvider, appDataProvider, currencyProvider and pushProvider. Nothing is cached, so
     * two fragments injected one after the other hold different Navigator objects over the same
     * activity. RecentlyViewedInjector builds one from the same argument list by hand.
     */
    public Navigator createNavigator() {
        return new Navigator(activity,
                AppComponent.provideAccountRepository(component),
                component.addressProvider.get(),
                component.appDataProvider.get(),
                component.currencyProvider.get(),
                component.pushProvider.get());
    }

    /** The fragment injectors ask for the activity's Navigator under these names. */
    public Navigator createFragmentInjector() {
        return createNavigator();
    }

    /**
     * getNavigator, navigator and resolve also call createNavigator, so each returns a new
     * instance, exactly as a direct call would.
     */
    public Navigator getNavigator() {
        return createNavigator();
    }

    public Navigator navigator() {
        return createNavigator();
    }

    public Navigator resolve() {
        return createNavigator();
    }

    /**
     * Fills HomeActivity's or ProductActivity's fields. The argument must be one of the two, or the cast throws
     * ClassCastException. A new dispatch map and a new set of field values are built on every
     * call.
     */
    @Override
    public void inject(Object object) {
        // The table maps each class to the object the dispatcher calls to get that class's
        // factory. Entries read from component are the app's activity and service injectors.
        // Entries built from this subcomponent's fields are mostly wrapped by
        // InstanceFactory.create, which hands back the same factory on every get; the entries
        // placed as they are must answer that call themselves. buildOrThrow throws
        // IllegalArgumentException if any class is put twice, so the two OnboardingActivity
        // classes and the two LoginDialogFragment classes coexist only because they live in
        // different packages. The expected size is a sizing hint, not a cap.
        ImmutableMap injectorFactories = ImmutableMap.builderWithExpectedSize(99)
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
                .put(HomeFragment.class, InstanceFactory.create(homeFragmentSubcomponentFactory))
                .put(ProductBottomSheetFragment.class, InstanceFactory.create(productBottomSheetSubcomponentFactory))
                .put(ColorSelectFragment.class, InstanceFactory.create(colorSelectSubcomponentFactory))
                .put(SizeSelectFragment.class, InstanceFactory.create(sizeSelectSubcomponentFactory))
                .put(LoginDialogFragment.class, InstanceFactory.create(loginDialogSubcomponentFactory))
                .put(ProductImageFragment.class, InstanceFactory.create(productImageSubcomponentFactory))
                .put(ProductParentFragment.class, InstanceFactory.create(productParentSubcomponentFactory))
                .put(StylingListFragment.class, InstanceFactory.create(stylingListSubcomponentFactory))
                .put(ProductDetailFragment.class, InstanceFactory.create(productDetailSubcomponentFactory))
                .put(SizeSolutionBottomSheet.class, InstanceFactory.create(sizeSolutionSubcomponentFactory))
                .put(HomeContentFragment.class, InstanceFactory.create(homeContentSubcomponentFactory))
                .put(ProductListTabFragment.class, InstanceFactory.create(productListTabSubcomponentFactory))
                .put(ProductListFragment.class, InstanceFactory.create(productListSubcomponentFactory))
                .put(StoreSelectionFragment.class, InstanceFactory.create(storeSelectionSubcomponentFactory))
                .put(ProductSearchFragment.class, InstanceFactory.create(productSearchSubcomponentFactory))
                .put(FilterFragment.class, InstanceFactory.create(searchFilterSubcomponentFactory))
                .put(FilterBottomSheet.class, InstanceFactory.create(filterBottomSheetSubcomponentFactory))
                .put(ProductScanFragment.class, InstanceFactory.create(productScanSubcomponentFactory))
                .put(WishlistFragment.class, InstanceFactory.create(wishlistSubcomponentFactory))
                .put(FavoriteProductListFragment.class, InstanceFactory.create(favoriteProductListSubcomponentFactory))
                .put(FavoriteSelectionDialog.class, InstanceFactory.create(favoriteSelectionSubcomponentFactory))
                .put(MembershipFragment.class, InstanceFactory.create(membershipSubcomponentFactory))
                .put(VelmeNiaFragment.class, InstanceFactory.create(velmeNiaSubcomponentFactory))
                .put(CouponListFragment.class, InstanceFactory.create(couponListSubcomponentFactory))
                .put(CouponBarcodeDialog.class, InstanceFactory.create(couponBarcodeSubcomponentFactory))
                .put(CartFragment.class, InstanceFactory.create(cartSubcomponentFactory))
                .put(BarcodeInputFragment.class, InstanceFactory.create(barcodeInputSubcomponentFactory))
                .put(BarcodeTutorialFragment.class, InstanceFactory.create(barcodeTutorialSubcomponentFactory))
                .put(CheckoutWebFragment.class, InstanceFactory.create(checkoutWebSubcomponentFactory))
                .put(PermissionFragment.class, InstanceFactory.create(permissionSubcomponentFactory))
                .put(AccountSettingFragment.class, accountSettingSubcomponentFactory)
                .put(AppSettingsFragment.class, InstanceFactory.create(appSettingsSubcomponentFactory))
                .put(VideoSettingFragment.class, InstanceFactory.create(videoSettingSubcomponentFactory))
                .put(IqChatSettingFragment.class, InstanceFactory.create(iqChatSettingSubcomponentFactory))
                .put(LogoutFragment.class, InstanceFactory.create(logoutSubcomponentFactory))
                .put(WithdrawalFragment.class, InstanceFactory.create(withdrawalSubcomponentFactory))
                .put(SortPopupFragment.class, InstanceFactory.create(sortPopupSubcomponentFactory))
                .put(WebViewFragment.class, InstanceFactory.create(webViewSubcomponentFactory))
                .put(MessageListFragment.class, InstanceFactory.create(messageListSubcomponentFactory))
                .put(MessageHistoryFragment.class, InstanceFactory.create(messageHistorySubcomponentFactory))
                .put(OrderStatusListFragment.class, InstanceFactory.create(orderStatusListSubcomponentFactory))
                .put(CartAddedDialog.class, InstanceFactory.create(cartAddedSubcomponentFactory))
                .put(RegisterBackInStockDialogFragment.class, InstanceFactory.create(registerBackInStockSubcomponentFactory))
                .put(RegisterCompletedDialogFragment.class, InstanceFactory.create(registerCompletedSubcomponentFactory))
                .put(app.product2.LoginDialogFragment.class, productLoginDialogSubcomponentFactory)
                .put(ProductRecommendationFragment.class, InstanceFactory.create(productRecommendationSubcomponentFactory))
                .put(RankingListTabFragment.class, InstanceFactory.create(rankingListTabSubcomponentFactory))
                .put(RankingListFragment.class, InstanceFactory.create(rankingListSubcomponentFactory))
                .put(RecentlyViewedFragment.class, InstanceFactory.create(recentlyViewedSubcomponentFactory))
                .put(SearchFragment.class, InstanceFactory.create(searchSubcomponentFactory))
                .put(KeywordSearchFragment.class, InstanceFactory.create(keywordSearchSubcomponentFactory))
                .put(ChildCategoryFragment2.class, InstanceFactory.create(childCategory2SubcomponentFactory))
                .put(ChildCategoryFragment.class, InstanceFactory.create(childCategorySubcomponentFactory))
                .put(NewCategoryFragment.class, InstanceFactory.create(newCategorySubcomponentFactory))
                .put(StoreDetailsFragment.class, InstanceFactory.create(storeDetailsSubcomponentFactory))
                .put(PaymentCardFragment.class, InstanceFactory.create(paymentCardSubcomponentFactory))
                .put(ModelChangeConfirmDialog.class, InstanceFactory.create(modelChangeConfirmSubcomponentFactory))
                .put(ModelChangeOldDialog.class, InstanceFactory.create(modelChangeOldSubcomponentFactory))
                .put(ModelChangeDialogFragment.class, InstanceFactory.create(modelChangeDialogSubcomponentFactory))
                .put(UsageRestrictionDialogFragment.class, InstanceFactory.create(usageRestrictionSubcomponentFactory))
                .put(StoreCheckinDialog.class, InstanceFactory.create(storeCheckinSubcomponentFactory))
                .put(StoreModeFragment.class, InstanceFactory.create(storeModeSubcomponentFactory))
                .put(ErrorDialogFragment.class, InstanceFactory.create(errorDialogSubcomponentFactory))
                .put(CheckinCompleteDialog.class, InstanceFactory.create(checkinCompleteSubcomponentFactory))
                .put(PaySettingBottomSheet.class, InstanceFactory.create(paySettingSubcomponentFactory))
                .put(EnablePushNotificationDialog.class, InstanceFactory.create(enablePushNotificationSubcomponentFactory))
                .put(SearchResultFragment.class, searchResultSubcomponentFactory)
                .put(WebContentFragment.class, webViewFragmentSubcomponentFactory)
                .put(NotificationSettingFragment.class, InstanceFactory.create(notificationSettingSubcomponentFactory))
                .put(SimpleMessageBottomSheet.class, InstanceFactory.create(simpleMessageSubcomponentFactory))
                .put(ProductListBottomSheetFragment.class, InstanceFactory.create(productListBottomSheetSubcomponentFactory))
                .put(SearchNavigationDialogFragment.class, InstanceFactory.create(searchNavigationSubcomponentFactory))
                .put(CategoryFragment.class, InstanceFactory.create(categorySubcomponentFactory))
                // The product screen's sheets over it, as it shows them inside home too: the store information banner,
                // the store purchase sheet and the store basket summary (the map's capacity above counts without them).
                .put(app.product2.PromotionalInfoBannerDialogFragment.class, new HomePromotionalInfoBannerSubcomponentFactory(this))
                .put(app.storelist.StoreInventoryPurchaseDialog.class, new HomeStoreInventoryPurchaseSubcomponentFactory(this))
                .put(app.alteration.CartAddedCompleteBottomSheet.class, new HomeCartAddedCompleteSubcomponentFactory(this))
                .buildOrThrow();

        // A ProductActivity hosts the same fragments: its dispatcher is built from the same table.
        if (object instanceof ProductActivity) {
            // Besides androidInjector, five fields of ProductActivity are filled here;
            // userSettings, endpoint and the other HomeActivity fields below are not set for it.
            ProductActivity productActivity = (ProductActivity) object;
            // The empty second map is the dispatcher's string-keyed table, so lookups rely on the
            // class-keyed table alone; a fragment class missing from it cannot be injected through
            // this activity's dispatcher.
            productActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
            // The same buildClassInjectorMap call that the fragment injectors use, made once per
            // inject.
            productActivity.viewModelFactory = AppComponent.buildClassInjectorMap(component);
            productActivity.commonPreferences = component.localeApiProvider.get();
            productActivity.analyticsManager = component.addressProvider.get();
            // The Navigator is bound to the activity stored at construction, not to
            // productActivity. For it to point at the injected screen, the subcomponent must be
            // constructed with that same activity.
            productActivity.navigator = createNavigator();
            productActivity.firebaseAnalyticsManager = component.bagProvider.get();
            // Without this return, control would reach the HomeActivity cast below, which fails
            // for a ProductActivity that is not also a HomeActivity.
            return;
        }
        HomeActivity homeActivity = (HomeActivity) object;

        // Same table as in the ProductActivity branch, so both activities dispatch the same set of
        // fragments.
        homeActivity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
        homeActivity.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // createNavigator reads component.addressProvider for the Navigator, and the next line
        // reads it again for analyticsManager; the two values are the same object only if that
        // provider returns a shared instance.
        homeActivity.navigator = createNavigator();
        homeActivity.analyticsManager = component.addressProvider.get();
        homeActivity.userSettings = component.userSettingsProvider.get();
        homeActivity.endpoint = component.cryptoProvider.get();
        homeActivity.featureFlagsConfiguration = component.currencyProvider.get();
        homeActivity.firebaseAnalyticsManager = component.bagProvider.get();
        homeActivity.storeSettings = component.colorProvider.get();
        homeActivity.menuIndexes = component.categoryListProvider.get();
        homeActivity.accountPreferences = component.appDataProvider.get();
        homeActivity.commonPreferences = component.localeApiProvider.get();
        // Unlike the neighbouring fields, startUseCase comes from a method on component rather
        // than a provider's get().
        homeActivity.startUseCase = component.createProductSearcher();
        homeActivity.paymentDataManager = component.fcmProvider.get();
    }
}
