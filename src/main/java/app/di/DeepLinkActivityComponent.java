package app.di;

import account.AccountSettingFragment;
import account.LogoutFragment;
import app.alteration.CartAddedBottomSheet;
import app.alteration.CartAddedCompleteBottomSheet;
import app.alteration.ColorSelectFragment;
import app.alteration.PickupStoreChangeBottomSheet;
import app.alteration.QuantitySelectionDialog;
import app.alteration.SimpleMessageBottomSheet;
import app.alteration.SizeSelectFragment;
import app.alteration.SizeSolutionBottomSheet;
import app.backinstock.dialog.LoginDialogFragment;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import app.cart.cell.CartAddedDialog;
import app.catalogue.cells.StoreDetailsFragment;
import app.category.search.CategoryFragment;
import app.category.search.ChildCategoryFragment;
import app.category.search.ChildCategoryFragment2;
import app.category.search.NewCategoryFragment;
import app.dialog.CheckinCompleteDialog;
import app.dialog.ErrorDialogFragment;
import app.dialog.PaySettingBottomSheet;
import app.dialog.StoreCheckinDialog;
import app.dialog.StoreModeFragment;
import app.favorite2.FavoriteProductListFragment;
import app.favorite2.WishlistFragment;
import app.favorite3.FavoriteSelectionDialog;
import app.filter.hint.FilterFragment;
import app.fragment.WebViewFragment;
import app.home2.HomeContentFragment;
import app.home2.HomeFragment;
import app.velvibex.ui.VelviBexDialogFragment;
import app.member.MembershipFragment;
import app.message3.EnablePushNotificationDialog;
import app.message3.MessageHistoryFragment;
import app.message3.MessageListFragment;
import app.order.OrderStatusListFragment;
import app.payment.dialog.ModelChangeConfirmDialog;
import app.payment.dialog.ModelChangeDialogFragment;
import app.payment.dialog.ModelChangeOldDialog;
import app.payment.dialog.UsageRestrictionDialogFragment;
import app.permission.PermissionFragment;
import app.product2.ProductDetailFragment;
import app.product2.ProductImageFragment;
import app.product2.ProductParentFragment;
import app.product2.PromotionalInfoBannerDialogFragment;
import app.product2.PurchaseRestrictionDialogFragment;
import app.product2.QuantityDialogFragment;
import app.product2.ReportAbuseDialogFragment;
import app.productlist2.ProductBottomSheetFragment;
import app.productlist2.ProductListFragment;
import app.productlist2.ProductListTabFragment;
import app.productlist2.ProductRecommendationFragment;
import app.productlist2.RankingListFragment;
import app.productlist2.RankingListTabFragment;
import app.productlist2.RecentlyViewedFragment;
import app.productscan.BarcodeInputFragment;
import app.productscan.BarcodeTutorialFragment;
import app.productscan.ProductScanFragment;
import app.productsearch.filter.FilterBottomSheet;
import app.productsearch.filter.SearchFilterFragment;
import app.search.ui.KeywordSearchFragment;
import app.search.ui.SearchResultFragment;
import app.search2.SearchFragment;
import app.search2.SearchNavigationDialogFragment;
import app.settings.AppSettingsFragment;
import app.settings.NotificationSettingFragment;
import app.settings.VideoSettingFragment;
import app.storelist.StoreInventoryPurchaseDialog;
import app.renleria.RenleRiaFragment;
import app.renleria.StylingBookListFragment;
import app.renleria.StylingListFragment;
import app.storeselection.StoreSelectionFragment;
import app.webview.CheckoutWebFragment;
import coupon2.CouponBarcodeDialog;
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import favorite.menu.FavoriteActionMenuDialog;
import membership.withdrawal.WithdrawalFragment;
import navigation.Navigator;
import velmenia.VelmeNiaFragment;
import review.ReviewFragment;
import sort.SortPopupFragment;

/**
 * Injector for DeepLinkActivity. It holds one provider for each fragment, dialog and bottom sheet
 * type that can be injected while this activity hosts it. When the activity itself is injected,
 * those providers and the app-wide activity and service providers are handed to a
 * DispatchingAndroidInjector. Every Navigator it builds targets the activity given to the
 * constructor, whatever instance inject receives.
 */
public final class DeepLinkActivityComponent implements AndroidInjector {
  /**
   * App-wide component. Every shared object set on the activity or passed to a Navigator comes
   * from its providers or its static helpers.
   */
  public final AppComponent appComponent;

  /**
   * Target of every Navigator built by createNavigator, so fragments injected through this
   * component navigate from this activity.
   */
  public final DeepLinkActivity activity;

  /**
   * Instance field initializers run before the constructor body, so self is already set when
   * initialize passes it to each provider.
   */
  public final DeepLinkActivityComponent self = this;

  /**
   * Each provider field is assigned once in initialize and registered in injectDeepLinkActivity. A
   * new screen type needs a field, a line in initialize and a map entry. Without the entry its
   * fragment is not injected under this activity.
   */
  public HomeInjectorProvider homeInjectorProvider;

  public ProductParentInjectorProvider productParentInjectorProvider;

  /**
   * Registered for app.productlist2.ProductBottomSheetFragment. The same-named class in
   * app.productlist.sheet uses productBottomSheetInjectorProvider instead.
   */
  public ProductListBottomSheetInjectorProvider productListBottomSheetInjectorProvider;

  public ColorSelectInjectorProvider colorSelectInjectorProvider;

  /**
   * Registered for SizeSelectFragment.
   */
  public FragmentAppSettingBinding sizeSelectInjectorProvider;

  /**
   * Registered for app.backinstock.dialog.LoginDialogFragment. app.product2.LoginDialogFragment
   * uses productLoginDialogInjectorProvider.
   */
  public LoginDialogInjectorProvider loginDialogInjectorProvider;

  public ProductImageInjectorProvider productImageInjectorProvider;

  public StylingListInjectorProvider stylingListInjectorProvider;

  public ProductDetailInjectorProvider productDetailInjectorProvider;

  public SizeSolutionInjectorProvider sizeSolutionInjectorProvider;

  /**
   * Registered for ReviewFragment.
   */
  public ProductRepositoryFactory reviewInjectorProvider;

  public CartAddedInjectorProvider cartAddedInjectorProvider;

  public ReportAbuseInjectorProvider reportAbuseInjectorProvider;

  public QuantitySelectionInjectorProvider quantitySelectionInjectorProvider;

  public PaySettingInjectorProvider paySettingInjectorProvider;

  public FavoriteActionMenuInjectorProvider favoriteActionMenuInjectorProvider;

  public RegisterCompletedInjectorProvider registerCompletedInjectorProvider;

  public ProductRecommendationInjectorProvider productRecommendationInjectorProvider;

  public PickupStoreChangeInjectorProvider pickupStoreChangeInjectorProvider;

  public StoreInventoryInjectorProvider storeInventoryInjectorProvider;

  public CartAddedBottomSheetInjectorProvider cartAddedBottomSheetInjectorProvider;

  public QuantityDialogInjectorProvider quantityDialogInjectorProvider;

  public CartAddedCompleteInjectorProvider cartAddedCompleteInjectorProvider;

  public VelviBexInjectorProvider velviBexInjectorProvider;

  public PurchaseRestrictionInjectorProvider purchaseRestrictionInjectorProvider;

  public StylingBookListInjectorProvider stylingBookListInjectorProvider;

  /**
   * Registered for app.renleria.RenleRiaFragment. app.filter.hint.RenleRiaFragment uses
   * renleRiaFilterInjectorProvider.
   */
  public RenleRiaInjectorProvider renleRiaInjectorProvider;

  public FilterInjectorProvider filterInjectorProvider;

  public RenleRiaFilterInjectorProvider renleRiaFilterInjectorProvider;

  public SimpleMessageInjectorProvider simpleMessageInjectorProvider;

  public StoreSelectionInjectorProvider storeSelectionInjectorProvider;

  public PromotionalInfoBannerInjectorProvider promotionalInfoBannerInjectorProvider;

  public EnablePushNotificationInjectorProvider enablePushNotificationInjectorProvider;

  public SearchNavigationInjectorProvider searchNavigationInjectorProvider;

  /**
   * Registered for SearchFragment in app.search2.
   */
  public WishlistRepositoryFactory searchInjectorProvider;

  public AppSettingsInjectorProvider appSettingsInjectorProvider;

  public ChildCategory2InjectorProvider childCategory2InjectorProvider;

  public ChildCategoryInjectorProvider childCategoryInjectorProvider;

  public NewCategoryInjectorProvider newCategoryInjectorProvider;

  public HomeContentInjectorProvider homeContentInjectorProvider;

  public VideoSettingInjectorProvider videoSettingInjectorProvider;

  public CategoryInjectorProvider categoryInjectorProvider;

  /**
   * Registered for app.fragment.WebViewFragment. The WebViewFragment in the mobile web package
   * uses webViewFragmentInjectorProvider.
   */
  public WebViewInjectorProvider webViewInjectorProvider;

  public OrderStatusInjectorProvider orderStatusInjectorProvider;

  public RankingListTabInjectorProvider rankingListTabInjectorProvider;

  public RankingListInjectorProvider rankingListInjectorProvider;

  public RecentlyViewedInjectorProvider recentlyViewedInjectorProvider;

  public ProductBottomSheetInjectorProvider productBottomSheetInjectorProvider;

  public ProductListTabInjectorProvider productListTabInjectorProvider;

  public ProductListInjectorProvider productListInjectorProvider;

  public ProductSearchInjectorProvider productSearchInjectorProvider;

  public SearchFilterInjectorProvider searchFilterInjectorProvider;

  public StoreDetailsInjectorProvider storeDetailsInjectorProvider;

  public ProductScanInjectorProvider productScanInjectorProvider;

  public WishlistInjectorProvider wishlistInjectorProvider;

  public FavoriteProductListInjectorProvider favoriteProductListInjectorProvider;

  public FavoriteSelectionInjectorProvider favoriteSelectionInjectorProvider;

  public MembershipInjectorProvider membershipInjectorProvider;

  /**
   * Registered for VelmeNiaFragment.
   */
  public StoreRepositoryFactory velmeNiaInjectorProvider;

  public CouponListInjectorProvider couponListInjectorProvider;

  public CouponBarcodeInjectorProvider couponBarcodeInjectorProvider;

  public CartInjectorProvider cartInjectorProvider;

  public BarcodeInputInjectorProvider barcodeInputInjectorProvider;

  public BarcodeTutorialInjectorProvider barcodeTutorialInjectorProvider;

  public CheckoutWebInjectorProvider checkoutWebInjectorProvider;

  public PermissionInjectorProvider permissionInjectorProvider;

  public AccountSettingInjectorProvider accountSettingInjectorProvider;

  public WithdrawalInjectorProvider withdrawalInjectorProvider;

  public LogoutInjectorProvider logoutInjectorProvider;

  public WebViewFragmentInjectorProvider webViewFragmentInjectorProvider;

  public MessageHistoryInjectorProvider messageHistoryInjectorProvider;

  public MessageListInjectorProvider messageListInjectorProvider;

  public SortPopupInjectorProvider sortPopupInjectorProvider;

  public FilterBottomSheetInjectorProvider filterBottomSheetInjectorProvider;

  public RegisterBackInStockInjectorProvider registerBackInStockInjectorProvider;

  public ProductLoginDialogInjectorProvider productLoginDialogInjectorProvider;

  public StoreModeInjectorProvider storeModeInjectorProvider;

  public StoreCheckinInjectorProvider storeCheckinInjectorProvider;

  public ErrorDialogInjectorProvider errorDialogInjectorProvider;

  public CheckinCompleteInjectorProvider checkinCompleteInjectorProvider;

  public SearchResultInjectorProvider searchResultInjectorProvider;

  /**
   * Registered for PaymentCardFragment.
   */
  public SearchRepositoryFactory paymentCardInjectorProvider;

  /**
   * Registered for ModelChangeConfirmDialog.
   */
  public HomeContentBinding modelChangeConfirmInjectorProvider;

  public ModelChangeOldInjectorProvider modelChangeOldInjectorProvider;

  public ModelChangeInjectorProvider modelChangeInjectorProvider;

  public UsageRestrictionInjectorProvider usageRestrictionInjectorProvider;

  public KeywordSearchInjectorProvider keywordSearchInjectorProvider;

  public NotificationSettingInjectorProvider notificationSettingInjectorProvider;

  /**
   * Both references are stored before initialize runs, so any provider that reads appComponent or
   * activity through self finds them set.
   */
  public DeepLinkActivityComponent(AppComponent appComponent, DeepLinkActivity activity) {
    this.appComponent = appComponent;
    this.activity = activity;

    // Must stay the last step of the constructor, for the same reason.
    initialize(appComponent, activity);
  }

  /**
   * Creates every provider exactly once per component. The map built in injectDeepLinkActivity
   * points at these instances, so all injections under this activity share them instead of getting
   * new providers per call.
   */
  private void initialize(final AppComponent appComponent, final DeepLinkActivity activity) {
    this.homeInjectorProvider = new HomeInjectorProvider(self);
    this.productParentInjectorProvider = new ProductParentInjectorProvider(self);
    this.productListBottomSheetInjectorProvider = new ProductListBottomSheetInjectorProvider(self);
    this.colorSelectInjectorProvider = new ColorSelectInjectorProvider(self);
    this.sizeSelectInjectorProvider = new FragmentAppSettingBinding(self);
    this.loginDialogInjectorProvider = new LoginDialogInjectorProvider(self);
    this.productImageInjectorProvider = new ProductImageInjectorProvider(self);
    this.stylingListInjectorProvider = new StylingListInjectorProvider(self);
    this.productDetailInjectorProvider = new ProductDetailInjectorProvider(self);
    this.sizeSolutionInjectorProvider = new SizeSolutionInjectorProvider(self);
    this.reviewInjectorProvider = new ProductRepositoryFactory(self);
    this.cartAddedInjectorProvider = new CartAddedInjectorProvider(self);
    this.reportAbuseInjectorProvider = new ReportAbuseInjectorProvider(self);
    this.quantitySelectionInjectorProvider = new QuantitySelectionInjectorProvider(self);
    this.paySettingInjectorProvider = new PaySettingInjectorProvider(self);
    this.favoriteActionMenuInjectorProvider = new FavoriteActionMenuInjectorProvider(self);
    this.registerCompletedInjectorProvider = new RegisterCompletedInjectorProvider(self);
    this.productRecommendationInjectorProvider = new ProductRecommendationInjectorProvider(self);
    this.pickupStoreChangeInjectorProvider = new PickupStoreChangeInjectorProvider(self);
    this.storeInventoryInjectorProvider = new StoreInventoryInjectorProvider(self);
    this.cartAddedBottomSheetInjectorProvider = new CartAddedBottomSheetInjectorProvider(self);
    this.quantityDialogInjectorProvider = new QuantityDialogInjectorProvider(self);
    this.cartAddedCompleteInjectorProvider = new CartAddedCompleteInjectorProvider(self);
    this.velviBexInjectorProvider = new VelviBexInjectorProvider(self);
    this.purchaseRestrictionInjectorProvider = new PurchaseRestrictionInjectorProvider(self);
    this.stylingBookListInjectorProvider = new StylingBookListInjectorProvider(self);
    this.renleRiaInjectorProvider = new RenleRiaInjectorProvider(self);
    this.filterInjectorProvider = new FilterInjectorProvider(self);
    this.renleRiaFilterInjectorProvider = new RenleRiaFilterInjectorProvider(self);
    this.simpleMessageInjectorProvider = new SimpleMessageInjectorProvider(self);
    this.storeSelectionInjectorProvider = new StoreSelectionInjectorProvider(self);
    this.promotionalInfoBannerInjectorProvider = new PromotionalInfoBannerInjectorProvider(self);
    this.enablePushNotificationInjectorProvider = new EnablePushNotificationInjectorProvider(self);
    this.searchNavigationInjectorProvider = new SearchNavigationInjectorProvider(self);
    this.searchInjectorProvider = new WishlistRepositoryFactory(self);
    this.appSettingsInjectorProvider = new AppSettingsInjectorProvider(self);
    this.childCategory2InjectorProvider = new ChildCategory2InjectorProvider(self);
    this.childCategoryInjectorProvider = new ChildCategoryInjectorProvider(self);
    this.newCategoryInjectorProvider = new NewCategoryInjectorProvider(self);
    this.homeContentInjectorProvider = new HomeContentInjectorProvider(self);
    this.videoSettingInjectorProvider = new VideoSettingInjectorProvider(self);
    this.categoryInjectorProvider = new CategoryInjectorProvider(self);
    this.webViewInjectorProvider = new WebViewInjectorProvider(self);
    this.orderStatusInjectorProvider = new OrderStatusInjectorProvider(self);
    this.rankingListTabInjectorProvider = new RankingListTabInjectorProvider(self);
    this.rankingListInjectorProvider = new RankingListInjectorProvider(self);
    this.recentlyViewedInjectorProvider = new RecentlyViewedInjectorProvider(self);
    this.productBottomSheetInjectorProvider = new ProductBottomSheetInjectorProvider(self);
    this.productListTabInjectorProvider = new ProductListTabInjectorProvider(self);
    this.productListInjectorProvider = new ProductListInjectorProvider(self);
    this.productSearchInjectorProvider = new ProductSearchInjectorProvider(self);
    this.searchFilterInjectorProvider = new SearchFilterInjectorProvider(self);
    this.storeDetailsInjectorProvider = new StoreDetailsInjectorProvider(self);
    this.productScanInjectorProvider = new ProductScanInjectorProvider(self);
    this.wishlistInjectorProvider = new WishlistInjectorProvider(self);
    this.favoriteProductListInjectorProvider = new FavoriteProductListInjectorProvider(self);
    this.favoriteSelectionInjectorProvider = new FavoriteSelectionInjectorProvider(self);
    this.membershipInjectorProvider = new MembershipInjectorProvider(self);
    this.velmeNiaInjectorProvider = new StoreRepositoryFactory(self);
    this.couponListInjectorProvider = new CouponListInjectorProvider(self);
    this.couponBarcodeInjectorProvider = new CouponBarcodeInjectorProvider(self);
    this.cartInjectorProvider = new CartInjectorProvider(self);
    this.barcodeInputInjectorProvider = new BarcodeInputInjectorProvider(self);
    this.barcodeTutorialInjectorProvider = new BarcodeTutorialInjectorProvider(self);
    this.checkoutWebInjectorProvider = new CheckoutWebInjectorProvider(self);
    this.permissionInjectorProvider = new PermissionInjectorProvider(self);
    this.accountSettingInjectorProvider = new AccountSettingInjectorProvider(self);
    this.withdrawalInjectorProvider = new WithdrawalInjectorProvider(self);
    this.logoutInjectorProvider = new LogoutInjectorProvider(self);
    this.webViewFragmentInjectorProvider = new WebViewFragmentInjectorProvider(self);
    this.messageHistoryInjectorProvider = new MessageHistoryInjectorProvider(self);
    this.messageListInjectorProvider = new MessageListInjectorProvider(self);
    this.sortPopupInjectorProvider = new SortPopupInjectorProvider(self);
    this.filterBottomSheetInjectorProvider = new FilterBottomSheetInjectorProvider(self);
    this.registerBackInStockInjectorProvider = new RegisterBackInStockInjectorProvider(self);
    this.productLoginDialogInjectorProvider = new ProductLoginDialogInjectorProvider(self);
    this.storeModeInjectorProvider = new StoreModeInjectorProvider(self);
    this.storeCheckinInjectorProvider = new StoreCheckinInjectorProvider(self);
    this.errorDialogInjectorProvider = new ErrorDialogInjectorProvider(self);
    this.checkinCompleteInjectorProvider = new CheckinCompleteInjectorProvider(self);
    this.searchResultInjectorProvider = new SearchResultInjectorProvider(self);
    this.paymentCardInjectorProvider = new SearchRepositoryFactory(self);
    this.modelChangeConfirmInjectorProvider = new HomeContentBinding(self);
    this.modelChangeOldInjectorProvider = new ModelChangeOldInjectorProvider(self);
    this.modelChangeInjectorProvider = new ModelChangeInjectorProvider(self);
    this.usageRestrictionInjectorProvider = new UsageRestrictionInjectorProvider(self);
    this.keywordSearchInjectorProvider = new KeywordSearchInjectorProvider(self);
    this.notificationSettingInjectorProvider = new NotificationSettingInjectorProvider(self);
  }

  /**
   * Accepts only a DeepLinkActivity. Any other object fails the cast with a ClassCastException
   * before any field is set.
   */
  @Override
  public void inject(Object instance) {
    injectDeepLinkActivity((DeepLinkActivity) instance);
  }

  /**
   * Builds a new Navigator on every call and caches nothing, so a caller that needs one shared
   * navigator must keep the result. It always targets this component's activity. Its other
   * dependencies come from app-wide providers.
   */
  public Navigator createNavigator() {
    return new Navigator(activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
  }

  /**
   * Fills the activity's injected fields. The navigator is built from this component's activity,
   * not from the instance passed in; that instance only receives the values.
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    // A new builder is made on every injection, so each injected activity gets its own dispatch
    // map over the same shared providers.
    xd.u.a_2 builder = xd.u.a(114);
    // Entries are keyed by Class. Activity and service types map to providers held by
    // appComponent; fragment, dialog and sheet types map to the providers created in initialize.
    // Classes that share a simple name are told apart only by package: OnboardingActivity,
    // RenleRiaFragment, ProductBottomSheetFragment, WebViewFragment and LoginDialogFragment.
    // Those entries are written fully qualified, and swapping one would send that type to another
    // screen's provider.
    builder
      .b(HomeActivity.class, appComponent.homeActivityInjectorProvider)
      .b(StoreActivity.class, appComponent.storeActivityInjectorProvider)
      .b(CartActivity.class, appComponent.cartActivityInjectorProvider)
      .b(NewWebLoginActivity.class, appComponent.newWebLoginActivityInjectorProvider)
      .b(AccountRegistrationActivity.class, appComponent.accountRegistrationActivityInjectorProvider)
      .b(NativeLoginActivity.class, appComponent.nativeLoginActivityInjectorProvider)
      .b(DeepLinkActivity.class, appComponent.deepLinkActivityInjectorProvider)
      .b(OnboardingActivity.class, appComponent.onboardingActivityInjectorProvider)
      .b(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjectorProvider)
      .b(WithdrawnActivity.class, appComponent.accountModuleProvider)
      .b(MaintenanceModeActivity.class, appComponent.maintenanceModeActivityInjectorProvider)
      .b(StartupConsentActivity.class, appComponent.startupConsentActivityInjectorProvider)
      .b(WebViewActivity.class, appComponent.webViewActivityInjectorProvider)
      .b(StylingDetailActivity.class, appComponent.stylingDetailActivityInjectorProvider)
      .b(PersonalizedStoreActivity.class, appComponent.personalizedStoreActivityInjectorProvider)
      .b(ProductSearchActivity.class, appComponent.productSearchActivityInjectorProvider)
      .b(StartupActivity.class, appComponent.startupActivityInjectorProvider)
      .b(NewOnboardingActivity.class, appComponent.newOnboardingActivityInjectorProvider)
      .b(ReviewListActivity.class, appComponent.eventModuleProvider)
      .b(FcmService.class, appComponent.fcmServiceInjectorProvider)
      .b(BankRegistrationActivity.class, appComponent.bankRegistrationInjectorProvider)
      .b(CardListActivity.class, appComponent.bratavioModuleProvider)
      .b(CardRegistrationActivity.class, appComponent.cardRegistrationInjectorProvider)
      .b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.checkoutModuleProvider)
      .b(DPayRegistrationActivity.class, appComponent.dPayRegistrationInjectorProvider)
      .b(NotificationRegistrationService.class, appComponent.bannerModuleProvider)
      .b(HomeFragment.class, homeInjectorProvider)
      .b(ProductParentFragment.class, productParentInjectorProvider)
      .b(ProductBottomSheetFragment.class, productListBottomSheetInjectorProvider)
      .b(ColorSelectFragment.class, colorSelectInjectorProvider)
      .b(SizeSelectFragment.class, sizeSelectInjectorProvider)
      .b(LoginDialogFragment.class, loginDialogInjectorProvider)
      .b(ProductImageFragment.class, productImageInjectorProvider)
      .b(StylingListFragment.class, stylingListInjectorProvider)
      .b(ProductDetailFragment.class, productDetailInjectorProvider)
      .b(SizeSolutionBottomSheet.class, sizeSolutionInjectorProvider)
      .b(ReviewFragment.class, reviewInjectorProvider)
      .b(CartAddedDialog.class, cartAddedInjectorProvider)
      .b(ReportAbuseDialogFragment.class, reportAbuseInjectorProvider)
      .b(QuantitySelectionDialog.class, quantitySelectionInjectorProvider)
      .b(PaySettingBottomSheet.class, paySettingInjectorProvider)
      .b(FavoriteActionMenuDialog.class, favoriteActionMenuInjectorProvider)
      .b(RegisterCompletedDialogFragment.class, registerCompletedInjectorProvider)
      .b(ProductRecommendationFragment.class, productRecommendationInjectorProvider)
      .b(PickupStoreChangeBottomSheet.class, pickupStoreChangeInjectorProvider)
      .b(StoreInventoryPurchaseDialog.class, storeInventoryInjectorProvider)
      .b(CartAddedBottomSheet.class, cartAddedBottomSheetInjectorProvider)
      .b(QuantityDialogFragment.class, quantityDialogInjectorProvider)
      .b(CartAddedCompleteBottomSheet.class, cartAddedCompleteInjectorProvider)
      .b(VelviBexDialogFragment.class, velviBexInjectorProvider)
      .b(PurchaseRestrictionDialogFragment.class, purchaseRestrictionInjectorProvider)
      .b(StylingBookListFragment.class, stylingBookListInjectorProvider)
      .b(RenleRiaFragment.class, renleRiaInjectorProvider)
      .b(FilterFragment.class, filterInjectorProvider)
      .b(app.filter.hint.RenleRiaFragment.class, renleRiaFilterInjectorProvider)
      .b(SimpleMessageBottomSheet.class, simpleMessageInjectorProvider)
      .b(StoreSelectionFragment.class, storeSelectionInjectorProvider)
      .b(PromotionalInfoBannerDialogFragment.class, promotionalInfoBannerInjectorProvider)
      .b(EnablePushNotificationDialog.class, enablePushNotificationInjectorProvider)
      .b(SearchNavigationDialogFragment.class, searchNavigationInjectorProvider)
      .b(SearchFragment.class, searchInjectorProvider)
      .b(AppSettingsFragment.class, appSettingsInjectorProvider)
      .b(ChildCategoryFragment2.class, childCategory2InjectorProvider)
      .b(ChildCategoryFragment.class, childCategoryInjectorProvider)
      .b(NewCategoryFragment.class, newCategoryInjectorProvider)
      .b(HomeContentFragment.class, homeContentInjectorProvider)
      .b(VideoSettingFragment.class, videoSettingInjectorProvider)
      .b(CategoryFragment.class, categoryInjectorProvider)
      .b(WebViewFragment.class, webViewInjectorProvider)
      .b(OrderStatusListFragment.class, orderStatusInjectorProvider)
      .b(RankingListTabFragment.class, rankingListTabInjectorProvider)
      .b(RankingListFragment.class, rankingListInjectorProvider)
      .b(RecentlyViewedFragment.class, recentlyViewedInjectorProvider)
      .b(app.productlist.sheet.ProductBottomSheetFragment.class, productBottomSheetInjectorProvider)
      .b(ProductListTabFragment.class, productListTabInjectorProvider)
      .b(ProductListFragment.class, productListInjectorProvider)
      .b(ProductSearchFragment.class, productSearchInjectorProvider)
      .b(SearchFilterFragment.class, searchFilterInjectorProvider)
      .b(StoreDetailsFragment.class, storeDetailsInjectorProvider)
      .b(ProductScanFragment.class, productScanInjectorProvider)
      .b(WishlistFragment.class, wishlistInjectorProvider)
      .b(FavoriteProductListFragment.class, favoriteProductListInjectorProvider)
      .b(FavoriteSelectionDialog.class, favoriteSelectionInjectorProvider)
      .b(MembershipFragment.class, membershipInjectorProvider)
      .b(VelmeNiaFragment.class, velmeNiaInjectorProvider)
      .b(coupon2.CouponListFragment.class, couponListInjectorProvider)
      .b(CouponBarcodeDialog.class, couponBarcodeInjectorProvider)
      .b(CartFragment.class, cartInjectorProvider)
      .b(BarcodeInputFragment.class, barcodeInputInjectorProvider)
      .b(BarcodeTutorialFragment.class, barcodeTutorialInjectorProvider)
      .b(CheckoutWebFragment.class, checkoutWebInjectorProvider)
      .b(PermissionFragment.class, permissionInjectorProvider)
      .b(AccountSettingFragment.class, accountSettingInjectorProvider)
      .b(WithdrawalFragment.class, withdrawalInjectorProvider)
      .b(LogoutFragment.class, logoutInjectorProvider)
      .b(com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment.class, webViewFragmentInjectorProvider)
      .b(MessageHistoryFragment.class, messageHistoryInjectorProvider)
      .b(MessageListFragment.class, messageListInjectorProvider)
      .b(SortPopupFragment.class, sortPopupInjectorProvider)
      .b(FilterBottomSheet.class, filterBottomSheetInjectorProvider)
      .b(RegisterBackInStockDialogFragment.class, registerBackInStockInjectorProvider)
      .b(app.product2.LoginDialogFragment.class, productLoginDialogInjectorProvider)
      .b(StoreModeFragment.class, storeModeInjectorProvider)
      .b(StoreCheckinDialog.class, storeCheckinInjectorProvider)
      .b(ErrorDialogFragment.class, errorDialogInjectorProvider)
      .b(CheckinCompleteDialog.class, checkinCompleteInjectorProvider)
      .b(SearchResultFragment.class, searchResultInjectorProvider)
      .b(PaymentCardFragment.class, paymentCardInjectorProvider)
      .b(ModelChangeConfirmDialog.class, modelChangeConfirmInjectorProvider)
      .b(ModelChangeOldDialog.class, modelChangeOldInjectorProvider)
      .b(ModelChangeDialogFragment.class, modelChangeInjectorProvider)
      .b(UsageRestrictionDialogFragment.class, usageRestrictionInjectorProvider)
      .b(KeywordSearchFragment.class, keywordSearchInjectorProvider)
      .b(NotificationSettingFragment.class, notificationSettingInjectorProvider)
    ;
    // Builds the class-keyed map from the entries above.
    xd.o0_2 injectors = builder.a();
    xd.o0_2 fallback = xd.o0_2.i;
    // DispatchingAndroidInjector looks up each fragment's class in these maps. A type with no
    // entry is not injected through this activity, and dagger.android reports that with an
    // exception when inject is called for it.
    instance.androidInjector = new DispatchingAndroidInjector<>(injectors, fallback);
    // A fresh Navigator for each injection, bound to this component's activity.
    instance.navigator = createNavigator();
    // Built on each call rather than held by this component.
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    // The remaining fields are read from app-wide providers on each injection.
    instance.endpoint = appComponent.cryptoProvider.get();
    instance.analyticsManager = appComponent.addressProvider.get();
    instance.firebaseAnalyticsManager = appComponent.bagProvider.get();
    return instance;
  }
}
